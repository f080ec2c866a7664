package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling of the dock: the up key moves the focus out of the dock to the view above it.
 */
public final class DockKeyListener implements View.OnKeyListener {
    public final int kind;

    public DockKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_UP || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        View next = view.focusSearch(View.FOCUS_UP);
        return next != null && next != view && next.requestFocus();
    }
}
