package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of a dialog: closes it without doing anything else.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
