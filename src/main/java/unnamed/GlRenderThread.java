/*
 * Runs a continuous GL render loop that owns an EGL context and surface and drives a
 * GLSurfaceView.Renderer. All state flags are read and written under lock, which the thread waits
 * on and other threads notify after changing them. Each pass waits until a surface exists, the
 * context is valid and the size is positive. It then recreates the EGL surface and calls
 * onSurfaceCreated or onSurfaceChanged as needed, then draws, swaps and sleeps. Setting
 * exitRequested ends the loop, and the finally blocks release the surface, finish the helper and
 * unlock the host.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public final class GlRenderThread extends Thread {
    /**
     * Monitor for every flag below. It also grants the context through tryAcquire and is released
     * in run through unlock.
     */
    public final CallbackHost lock = new CallbackHost(29, this);
    /**
     * Set once the surface has been torn down because hasSurface went false. Waiters are notified
     * on each change.
     */
    public boolean surfaceReleased;
    public boolean exited;
    public int width = 0;
    public int height = 0;
    public final GLSurfaceView.Renderer renderer;
    public final GLSurfaceView.EGLConfigChooser configChooser;
    public final GLSurfaceView.EGLContextFactory contextFactory;
    public final GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory;
    public EglHelper eglHelper;
    public boolean hasSurface;
    public GlRenderThread nextThread;
    public SurfaceHolder holder;
    public boolean eglContextValid;
    public boolean exitRequested = false;
    /**
     * Starts true so that the first valid pass draws.
     */
    public boolean sizeUpdated = true;
    public boolean releaseRequested;
    public boolean needsSurfaceInit = true;
    /**
     * Fixed at 1, so the draw condition in runLoop never depends on sizeUpdated and the loop
     * renders continuously.
     */
    public final int renderMode = 1;

    public GlRenderThread(
        GLSurfaceView.Renderer renderer,
        GLSurfaceView.EGLConfigChooser configChooser,
        GLSurfaceView.EGLContextFactory contextFactory,
        GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory
    ) {
        new ArrayList<>();
        this.renderer = renderer;
        this.configChooser = configChooser;
        this.contextFactory = contextFactory;
        this.surfaceFactory = surfaceFactory;
    }

    public void runLoop() throws InterruptedException {
        EglHelper helper = new EglHelper();
        helper.configChooser = configChooser;
        helper.contextFactory = contextFactory;
        helper.surfaceFactory = surfaceFactory;
        // Stored before the loop because releaseSurface and the finally block read eglHelper.
        eglHelper = helper;
        try {
            GL10 gl = null;
            boolean shouldClearGl = true;
            boolean shouldCreateSurface = true;
            while (true) {
                boolean shouldStop;
                // exitRequested is written by other threads, so it is read under the lock.
                synchronized (lock) {
                    shouldStop = exitRequested;
                }
                if (shouldStop) {
                    return;
                }
                boolean shouldCreateEglContext = false;
                boolean shouldInitGl;
                int surfaceWidth;
                int surfaceHeight;
                synchronized (lock) {
                    while (true) {
                        // While releaseRequested stays set, the surface is released on every pass
                        // and the draw condition fails, so the thread keeps waiting.
                        if (releaseRequested) {
                            releaseSurface();
                        }
                        if (!hasSurface) {
                            if (!surfaceReleased) {
                                releaseSurface();
                                surfaceReleased = true;
                                lock.notifyAll();
                            }
                        } else if (!eglContextValid) {
                            // The context starts only when the lock grants it. Otherwise
                            // eglContextValid stays false and the thread waits.
                            if (lock.tryAcquire(this)) {
                                eglContextValid = true;
                                eglHelper.start();
                                sizeUpdated = true;
                                shouldCreateEglContext = true;
                            }
                        }
                        if (exitRequested) {
                            return;
                        }
                        // Drawing needs a surface, a valid context and a positive size. For
                        // example, with width 0 the thread falls through to wait.
                        if (!releaseRequested && hasSurface && eglContextValid && width > 0 && height > 0 && (sizeUpdated || renderMode == 1)) {
                            surfaceWidth = width;
                            surfaceHeight = height;
                            shouldInitGl = needsSurfaceInit;
                            needsSurfaceInit = false;
                            sizeUpdated = false;
                            // The surface returned after a release, so waiters are woken and the
                            // EGL surface is recreated.
                            if (hasSurface && surfaceReleased) {
                                surfaceReleased = false;
                                lock.notifyAll();
                                shouldInitGl = true;
                            }
                            break;
                        }
                        // wait gives up the lock until another thread changes a flag and notifies.
                        lock.wait();
                    }
                }
                // A new context needs both onSurfaceCreated and onSurfaceChanged.
                if (shouldCreateEglContext) {
                    shouldClearGl = true;
                    shouldInitGl = true;
                }
                if (shouldInitGl) {
                    // Recreating the surface also sets shouldCreateSurface, so onSurfaceChanged
                    // receives the current size.
                    gl = (GL10) eglHelper.createContext(holder);
                    shouldCreateSurface = true;
                }
                if (shouldClearGl) {
                    renderer.onSurfaceCreated(gl, (EGLConfig) eglHelper.eglConfig);
                    shouldClearGl = false;
                }
                if (shouldCreateSurface) {
                    renderer.onSurfaceChanged(gl, surfaceWidth, surfaceHeight);
                    shouldCreateSurface = false;
                }
                if (surfaceWidth > 0 && surfaceHeight > 0) {
                    renderer.onDrawFrame(gl);
                    boolean swapped = ((EGL10) eglHelper.egl).eglSwapBuffers((EGLDisplay) eglHelper.eglDisplay, (EGLSurface) eglHelper.eglSurface);
                    // The error is read right after the swap so that it belongs to that call.
                    int swapError = ((EGL10) eglHelper.egl).eglGetError();
                    // A lost context is torn down so the next pass starts a new one.
                    if (!swapped && swapError == EGL11.EGL_CONTEXT_LOST) {
                        synchronized (lock) {
                            releaseSurface();
                            eglHelper.finish();
                        }
                    }
                    // Adds 10 ms between frames, which allows at most about 100 frames per second.
                    Thread.sleep(10L);
                }
            }
        } finally {
            // Runs on a normal return and on any exception, including InterruptedException from
            // wait or sleep.
            synchronized (lock) {
                releaseSurface();
                eglHelper.finish();
            }
        }
    }

    public void releaseSurface() {
        // Does nothing unless a context is valid. The context is unbound from the surface with
        // eglMakeCurrent before the window surface is destroyed.
        if (eglContextValid) {
            eglContextValid = false;
            EglHelper helper = eglHelper;
            EGLSurface surface = (EGLSurface) helper.eglSurface;
            if (surface != null) {
                EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
                if (surface != noSurface) {
                    ((EGL10) helper.egl).eglMakeCurrent((EGLDisplay) helper.eglDisplay, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
                    helper.surfaceFactory
                            .destroySurface((EGL10) helper.egl, (EGLDisplay) helper.eglDisplay, (EGLSurface) helper.eglSurface);
                    helper.eglSurface = null;
                }
            }
            // Callers already hold lock, and Java monitors are re-entrant, so this block does not
            // block them.
            synchronized (lock) {
                GlRenderThread owner = (GlRenderThread) lock.target;
                if (owner.nextThread == this) {
                    owner.nextThread = null;
                }
                lock.notifyAll();
            }
        }
    }

    @Override
    public void run() {
        CallbackHost callbackHost = lock;
        setName("GLThread " + getId());
        try {
            runLoop();
        } catch (InterruptedException e) {
            // An interrupt ends the thread quietly, and finally unlocks the host on every exit
            // path.
            return;
        } finally {
            callbackHost.unlock(this);
        }
    }
}
