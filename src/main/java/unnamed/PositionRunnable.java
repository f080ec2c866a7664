/*
 * Applies the activity's current theme. It stores the theme package, marks the theme applied,
 * broadcasts the apply action with the theme's package, name and position, then closes the apply
 * dialog.
 */
package unnamed;

import android.content.Intent;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeApplyActivity;

public final class PositionRunnable implements Runnable {
    public final ThemeApplyActivity activity;
    public final int position;

    public PositionRunnable(ThemeApplyActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        ThemeItem theme = activity.theme;
        ThemeHelper.setThemePackageName(activity, theme.packageName);
        theme.applied = true;
        // The action is this app's package name plus .ACTION_APPLY_THEME, and setPackage limits
        // delivery to receivers in this app.
        Intent intent = new Intent(activity.getPackageName() + ".ACTION_APPLY_THEME");
        intent.putExtra("EXTRA_THEME_PKG", theme.packageName);
        intent.putExtra("EXTRA_THEME_NAME", theme.name);
        intent.putExtra("position", position);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
        activity.dismissApplyDialog();
    }
}
