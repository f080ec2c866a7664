/*
 * PixelCopy completion listener that ignores the result code.
 */
package unnamed;

import android.view.PixelCopy;

public final class NoOpPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    @Override
    public final void onPixelCopyFinished(int i) {
    }
}
