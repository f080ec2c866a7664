/*
 * Handles a dialog button click for the launcher, with behavior chosen by the mode fixed at
 * construction. Mode 0 turns the persistent search bar off, both in the stored preference and on
 * screen, and then closes the dialog. Every other mode only closes it. Both paths clear
 * launcher.activeDialog after dismissing, so the launcher no longer points at a dialog that is
 * gone.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;

import com.jallevia.launcher.Launcher;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Launcher launcher;

    public LauncherDialogClickListener(Launcher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
        case 0: {
            BitmapDrawable drawable = Launcher.sCachedDrawable;
            Context applicationContext = launcher.getApplicationContext();
            int[] values = ThemePrefs.VALUES;
            PreferenceHelper.getInstance(applicationContext).putBoolean(PreferenceHelper.getPrefName(applicationContext), "pref_persistent_search_bar", false);
            launcher.updateSearchBar(false);
            launcher.getApplicationContext();
            dialog.dismiss();
            launcher.activeDialog = null;
            break;
        }
        default: {
            BitmapDrawable drawable = Launcher.sCachedDrawable;
            dialog.dismiss();
            launcher.activeDialog = null;
        }
        }
    }
}
