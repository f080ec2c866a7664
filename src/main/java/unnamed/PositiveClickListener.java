package unnamed;

import android.content.DialogInterface;

import com.jallevia.launcher.setting.sub.IconListPreference;

/**
 * The OK button of an icon list preference's dialog: the choice is confirmed and the dialog
 * closes, which saves it.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IconListPreference preference;

    public PositiveClickListener(int kind, IconListPreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
