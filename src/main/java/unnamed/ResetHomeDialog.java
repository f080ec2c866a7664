/*
 * Plain Dialog that also carries a settable DialogActionHolder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class ResetHomeDialog extends Dialog {
    public DialogActionHolder actionHolder;

    public ResetHomeDialog(Context context) {
        super(context);
    }
}
