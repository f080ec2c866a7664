/*
 * Keeps the control view's popup positioned when the watched view changes size. When width or
 * height differs from before and the popup is showing, it calls n() and then updates the popup
 * offsets using the k margin.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PlayerControlLayoutListener implements View.OnLayoutChangeListener {
    public final PlayerControlView playerControlView;

    public PlayerControlLayoutListener(PlayerControlView playerControlView) {
        this.playerControlView = playerControlView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PlayerControlView controlView = this.playerControlView;
        int margin = controlView.k;
        PopupWindow messageBanner = controlView.j;
        // Only size counts, so a view that moves without resizing leaves the popup alone.
        boolean boundsChanged = (right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop);

        if (boundsChanged && messageBanner.isShowing()) {
            controlView.n();
            // The -1 width and height keep the popup's current size.
            messageBanner.update(v, controlView.getWidth() - messageBanner.getWidth() - margin, -messageBanner.getHeight() - margin, -1, -1);
        }
    }
}
