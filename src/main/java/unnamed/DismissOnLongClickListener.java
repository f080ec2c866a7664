/*
 * Long-click listener that reports its captured AppEntry2 to the dialog's onItemSelected callback
 * and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class DismissOnLongClickListener implements View.OnLongClickListener {
    public final ItemActionDialog dialog;
    public final AppEntry2 item;

    public DismissOnLongClickListener(ItemActionDialog dialog, AppEntry2 item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        AppEntry2 item = this.item;
        ItemActionDialog dialog = this.dialog;
        // The callback runs before dismiss, so it still sees the dialog showing.
        dialog.onItemSelected.invoke(item);
        dialog.dismiss();
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // may still run.
        return false;
    }
}
