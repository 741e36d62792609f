// Stand-in for the GPU (test class path only): answers the GLES20 queries libGDX makes, so shaders
// compile and link, and buffers and textures get names. Every other GLES20 call stays a no-op.
package com.quasanor.coronawars.gpu;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

@Implements(GLES20.class)
public class ShadowGpuGLES20 extends ShadowGLES20 {
    private static int names = 1;

    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_EXTENSIONS ? "" : "OpenGL ES 2.0";
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Every shader reports compiled and other pnames give 0, unlike real GLES20, which returns
        // driver state.
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetIntegerv(int pname, IntBuffer params) {
        // Gives 4096 for any pname, where real GLES20 returns that parameter's actual value.
        params.put(params.position(), 4096);
    }

    @Implementation
    protected static void glGetFloatv(int pname, FloatBuffer params) {
        params.put(params.position(), 1f);
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++) buffers[offset + i] = names++;
    }

    @Implementation
    protected static void glGenBuffers(int n, IntBuffer buffers) {
        for (int i = 0; i < n; i++) buffers.put(buffers.position() + i, names++);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, IntBuffer buffers) {
        for (int i = 0; i < n; i++) buffers.put(buffers.position() + i, names++);
    }
}
