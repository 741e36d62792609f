// Stand-in for the GPU (test class path only): replaces Android's GLImpl, whose static initialiser is
// native, with an empty GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
