/*
 * Forwards a row click in an alert dialog's list to the params' click listener with the row
 * position. It then dismisses the dialog unless the list is single-choice, so a single-choice
 * dialog stays shown after a pick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final AlertController2 controller;

    public ListItemClickListener(AlertParams params, AlertController2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.params.onClickListener.onClick(this.controller.dialog, position);
        if (!this.params.isSingleChoice) {
            this.controller.dialog.dismiss();
        }
    }
}
