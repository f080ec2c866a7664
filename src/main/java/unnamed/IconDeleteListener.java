package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.welrovan.theme.store.ThemeLatestView;

/**
 * Dialog answers by kind: 1 confirms hiding the status bar, which also turns off and disables dark
 * status icons; 2 stores the theme sort order picked from the list, reloads the theme page's
 * latest themes in that order and closes the dialog.
 */
public final class IconDeleteListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public IconDeleteListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                ((CheckBoxPreference) this.second).setChecked(true);
                CheckBoxPreference darkIconPref = (CheckBoxPreference) this.third;
                if (darkIconPref != null) {
                    darkIconPref.setChecked(false);
                    darkIconPref.setEnabled(false);
                }
                return;
            }
            case 2: {
                int[] sortModes = (int[]) this.first;
                ((Context) this.second).getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit().putInt("theme_latest_sort", sortModes[which]).apply();
                ThemeLatestView latestView = ((ThemeStoreFragment) this.third).latestView;
                if (latestView != null) {
                    latestView.refreshThemes();
                }
                dialog.dismiss();
                return;
            }
            default:
        }
    }
}
