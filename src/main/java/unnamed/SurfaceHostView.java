/*
 * GLSurfaceView that takes its surface holder from the given host when there is one and otherwise
 * falls back to its own. detach lets outside callers trigger onDetachedFromWindow.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public final class SurfaceHostView extends GLSurfaceView {

  public final SurfaceHost host;

  public SurfaceHostView(SurfaceHost surfaceHost, Context context) {
    super(context);
    host = surfaceHost;
  }

  public final void detach() {
    onDetachedFromWindow();
  }

  @Override
  public final SurfaceHolder getHolder() {
    if (host == null) {
      return super.getHolder();
    }
    return host.getSurfaceHolder();
  }
}
