/*
 * Handles a long press by stamping the current time into StatusBarState, finding the desktop-lock
 * shortcut icon on the launcher workspace, refreshing its lock icon and then dismissing the
 * dialog. It returns false, so the long click is not reported as consumed.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

public final class DesktopLockLongClickListener implements View.OnLongClickListener {
    public final Context context;
    public final DialogBuilder callback;

    public DesktopLockLongClickListener(Context context, DialogBuilder callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        StatusBarState.lastLongClickTime = System.currentTimeMillis();
        Context context = this.context;
        // The context must be a Launcher, or this cast throws ClassCastException.
        Workspace workspace = ((Launcher) context).mediaController;
        int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // The id is read from default shared preferences with -1 as the missing value; a null
        // lookup skips the icon update.
        BubbleTextView btvLock = workspace.findBubbleTextView(PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_shortcut_desk_lock", -1));
        if (btvLock != null) {
            btvLock.applyLockIcon(btvLock, false, context);
        }
        this.callback.dismiss();
        return false;
    }
}
