// Stand-in for the EglHelper inside Android's GLSurfaceView, under a plain name.
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglHelper {
    public GLSurfaceView.EGLConfigChooser configChooser;
    public GLSurfaceView.EGLContextFactory contextFactory;
    public GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory;
    public Object egl;
    public Object eglDisplay;
    public Object eglConfig;
    public Object eglContext;
    public Object eglSurface;

    public void start() {
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        this.egl = egl10;
        EGLDisplay display = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        this.eglDisplay = display;
        // No return value or EGL error is checked here, unlike GLSurfaceView, which throws when
        // the display, its initialization or the context fails.
        egl10.eglInitialize(display, new int[2]);
        EGLConfig config = this.configChooser.chooseConfig(egl10, display);
        this.eglConfig = config;
        this.eglContext = this.contextFactory.createContext(egl10, display, config);
        this.eglSurface = null;
    }

    public Object createContext(SurfaceHolder holder) {
        EGL10 egl10 = (EGL10) this.egl;
        EGLDisplay display = (EGLDisplay) this.eglDisplay;
        if (this.eglSurface != null && this.eglSurface != EGL10.EGL_NO_SURFACE) {
            egl10.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            this.surfaceFactory.destroySurface(egl10, display, (EGLSurface) this.eglSurface);
        }
        EGLSurface surface = this.surfaceFactory.createWindowSurface(egl10, display, (EGLConfig) this.eglConfig, holder);
        this.eglSurface = surface;
        // A failed surface or eglMakeCurrent goes unnoticed here; GLSurfaceView's helper reports
        // such a failure.
        egl10.eglMakeCurrent(display, surface, surface, (EGLContext) this.eglContext);
        return ((EGLContext) this.eglContext).getGL();
    }

    public void finish() {
        if (this.eglContext != null) {
            this.contextFactory.destroyContext((EGL10) this.egl, (EGLDisplay) this.eglDisplay, (EGLContext) this.eglContext);
            this.eglContext = null;
        }
        if (this.eglDisplay != null) {
            ((EGL10) this.egl).eglTerminate((EGLDisplay) this.eglDisplay);
            this.eglDisplay = null;
        }
    }
}
