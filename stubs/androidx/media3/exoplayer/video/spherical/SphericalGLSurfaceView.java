// Stand-in for AndroidX Media3 SphericalGLSurfaceView (androidx.media3:media3-exoplayer).
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sets no renderer, sensor or touch tracking, unlike the Media3 view, which builds these in its
 * constructor to show spherical video.
 */
public class SphericalGLSurfaceView extends GLSurfaceView {
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();
    public SurfaceTexture g;
    public Surface h;

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
