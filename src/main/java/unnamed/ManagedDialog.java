package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that may hold the dialog waiting to follow it; dismissing it drops that one.
 */
public class ManagedDialog extends Dialog {
    public Dialog pendingDialog;

    public ManagedDialog(Context context) {
        super(context);
    }
}
