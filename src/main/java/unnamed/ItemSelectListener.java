package unnamed;

import android.content.DialogInterface;

import com.jallevia.launcher.setting.sub.IconListPreference;

/**
 * A choice in the list dialog of an icon list preference: it is taken at once, as if confirmed,
 * and the dialog closes.
 */
public final class ItemSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IconListPreference preference;

    public ItemSelectListener(int kind, IconListPreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.preference.selectedIndex = which;
        this.preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
