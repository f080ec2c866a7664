/*
 * Plain Dialog carrying a one-argument function, onItemSelected, fixed at construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ItemActionDialog extends Dialog {
    public final UnaryFunction onItemSelected;

    public ItemActionDialog(Context context, UnaryFunction onItemSelected) {
        super(context);
        this.onItemSelected = onItemSelected;
    }
}
