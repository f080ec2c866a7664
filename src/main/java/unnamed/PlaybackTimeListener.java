/*
 * Forwards scrub events from a time bar to a LegacyPlayerControlView. Down and move rewrite its
 * position text from the pointer position. Its A flag is set while the pointer moves and cleared
 * on release. Clicks are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlaybackTimeListener implements PointerListener, View.OnClickListener {
    public final LegacyPlayerControlView controlView;

    public PlaybackTimeListener(LegacyPlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onDown(long position) {
        LegacyPlayerControlView legacyPlayerControlView = this.controlView;
        // The text is only updated when the view's l text view exists; formatting uses its n and o
        // fields with the given position.
        TextView textView = legacyPlayerControlView.l;
        if (textView != null) {
            textView.setText(TimeFormatter.formatTime(legacyPlayerControlView.n, legacyPlayerControlView.o, position));
        }
    }

    @Override
    public final void onMove(long position) {
        LegacyPlayerControlView legacyPlayerControlView = this.controlView;
        // A is set before the text update and stays true from the first move until onUp, whether
        // or not the gesture was canceled.
        legacyPlayerControlView.A = true;
        TextView textView = legacyPlayerControlView.l;
        if (textView != null) {
            textView.setText(TimeFormatter.formatTime(legacyPlayerControlView.n, legacyPlayerControlView.o, position));
        }
    }

    @Override
    public final void onUp(long position, boolean canceled) {
        this.controlView.A = false;
    }

    @Override
    public final void onClick(View view) {
    }
}
