/*
 * Closes a dialog on back-key release; the activity field is stored but onKey does not read it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Closes a full-screen settings dialog when the back key is released.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Activity activity;

    public DialogKeyListener() {
        this(null);
    }

    public DialogKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up event closes the dialog and is consumed. The down event returns false,
        // so one press closes the dialog once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
