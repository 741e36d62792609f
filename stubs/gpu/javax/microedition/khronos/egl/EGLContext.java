// Stand-in for the GPU (test class path only): replaces Android's EGLContext, whose EGL is native,
// with one whose EGL reports a single 8/8/8/8 colour, 16 depth config and succeeds at everything.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "eglChooseConfig":
                        if (args[4] != null) ((int[]) args[4])[0] = 1;
                        if (args[2] != null) ((EGLConfig[]) args[2])[0] = new EGLConfig() {
                        };
                        return true;
                    case "eglGetConfigAttrib":
                        int attribute = (Integer) args[2];
                        ((int[]) args[3])[0] = attribute == EGL10.EGL_DEPTH_SIZE ? 16
                                : attribute == EGL10.EGL_STENCIL_SIZE || attribute == EGL10.EGL_SAMPLES ? 0 : 8;
                        return true;
                    case "eglGetError":
                        return EGL10.EGL_SUCCESS;
                    default:
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
