/*
 * Whenever the dialog closes, however it was closed, the editor's custom icon flag and pending
 * label are cleared.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogListener implements DialogInterface.OnDismissListener {
    public final ShortcutEditor editor;

    public DialogListener(int kind, ShortcutEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        editor.hasCustomIcon = false;
        editor.pendingLabel = null;
    }
}
