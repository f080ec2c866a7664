/*
 * When the dialog is dismissed, it tells the IconListPreference its dialog closed, always passing
 * false, whatever closed it.
 */
package unnamed;

import android.content.DialogInterface;

import com.jallevia.launcher.setting.sub.IconListPreference;

public final class ShowClickListener implements DialogInterface.OnDismissListener {
    public final IconListPreference preference;
    public final int kind;

    public ShowClickListener(IconListPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.preference.onDialogClosed(false);
    }
}
