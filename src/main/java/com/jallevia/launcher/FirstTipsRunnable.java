package com.jallevia.launcher;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.model.x.launcher.R;

/**
 * Shows the first-run tips once, from the cell layout of the current page: the add-icon tip on
 * an empty page, otherwise the toolbox tip. A shown tip is stored so it does not come back.
 */
public final class FirstTipsRunnable implements Runnable {
    public final Launcher launcher;
    public final PreviewIconContainer container;
    public final boolean showAddIconTip;
    public final CellLayout cellLayout;
    public final boolean showToolboxTip;

    public FirstTipsRunnable(Launcher launcher, PreviewIconContainer container, boolean showAddIconTip, CellLayout cellLayout, boolean showToolboxTip) {
        this.launcher = launcher;
        this.container = container;
        this.showAddIconTip = showAddIconTip;
        this.cellLayout = cellLayout;
        this.showToolboxTip = showToolboxTip;
    }

    @Override
    public void run() {
        Workspace workspace = launcher.workspace;
        if (workspace == null || workspace.getChildAt(workspace.getCurrentPage()) != cellLayout) {
            return;
        }
        SharedPreferences.Editor editor = launcher.sharedPrefs.edit();
        if (showAddIconTip && container.getChildCount() == 0) {
            Toast.makeText(launcher, R.string.first_add_icon_tip, Toast.LENGTH_LONG).show();
            editor.putBoolean("first_show_add_icon_tip", false);
        } else if (showToolboxTip) {
            Toast.makeText(launcher, R.string.first_toolbox_tip, Toast.LENGTH_LONG).show();
            editor.putBoolean("first_show_toolbox_tip", false);
        }
        editor.apply();
    }
}
