package unnamed;

import android.view.PixelCopy;

/**
 * Receives the result of copying a window's pixels into a bitmap; the bitmap is used as it is,
 * so the result needs no handling.
 */
public final class LowResCaptureCallback implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public void onPixelCopyFinished(int copyResult) {
    }
}
