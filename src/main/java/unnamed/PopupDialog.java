/*
 * A plain Dialog on the given context, with nothing added.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
