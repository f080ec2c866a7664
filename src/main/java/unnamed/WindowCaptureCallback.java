package unnamed;

import android.view.PixelCopy;

/**
 * Receives the end of a window pixel copy; the copied bitmap is used as it is, so the result
 * needs no handling.
 */
public final class WindowCaptureCallback implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public final void onPixelCopyFinished(int copyResult) {
    }
}
