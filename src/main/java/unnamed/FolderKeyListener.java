package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling of a folder's app icons: enter or the center key opens the focused app, as a tap
 * would.
 */
public final class FolderKeyListener implements View.OnKeyListener {
    public final int kind;

    public FolderKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && event.getAction() == KeyEvent.ACTION_UP) {
            return view.performClick();
        }
        return false;
    }
}
