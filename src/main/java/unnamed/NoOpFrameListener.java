/*
 * Ignores every frame-available notification from a SurfaceTexture; the callback body is empty.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class NoOpFrameListener implements SurfaceTexture.OnFrameAvailableListener {
  @Override
  public final void onFrameAvailable(SurfaceTexture surfaceTexture) {}
}
