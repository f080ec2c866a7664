/*
 * Handles a two-entry menu for one icon pack in MineIconPackView. Choice 0 applies the pack at
 * position, and choice 1 opens the system uninstall screen for its package.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrovan.theme.store.MineIconPackView;

public final class IconPackMenuClickListener implements DialogInterface.OnClickListener {
    public final MineIconPackView view;
    public final int position;
    public final String packageName;

    public IconPackMenuClickListener(MineIconPackView view, int position, String packageName) {
        this.view = view;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before acting, so any other index just closes it.
        dialog.dismiss();
        if (which == 0) {
            view.applyPack(position);
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
            // NEW_TASK lets the view's context start the activity even when that context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
