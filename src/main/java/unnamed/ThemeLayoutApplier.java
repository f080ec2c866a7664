/*
 * Applies a LauncherResetConfig delivered through onChanged. The launcher's lastThemeTimestamp is
 * the shared guard: a config runs only if its timestamp is newer, and while the model reports busy
 * the same config is reposted after 500 ms. After the guard, the code gathers the desktop items of
 * the first workspace page and saves the desktop rows of the favorites table as a JSON backup.
 * Only then does it hand the widgets, items and layout gravity to a LayoutResetTask on the model's
 * worker thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the widget layout of a launcher reset config to the home screen,
 * backing up the current home screen layout first.
 */
public final class ThemeLayoutApplier implements LayoutResetListener {
    public final Launcher launcher;

    public ThemeLayoutApplier(Launcher launcher) {
        this.launcher = launcher;
    }

    public final void applyConfig(LauncherResetConfig config) {
        final Launcher launcher = this.launcher;
        if (config == null) return;

        // Equal timestamps are dropped too, so a repeated notification of the same config does
        // nothing.
        if (config.getTimestamp() <= launcher.lastThemeTimestamp) return;

        LauncherModel launcherModel = launcher.launcherModel;
        if (launcherModel != null) {
            boolean isBusy;
            // The busy flag is read under the model's lock; a null state counts as idle.
            synchronized (launcherModel.lock) {
                ModelState state = launcherModel.state;
                isBusy = state != null && state.busy;
            }
            // No timestamp is recorded on this path, so the reposted CallbackRunnable passes the
            // guard again when it runs.
            if (isBusy) {
                // Retry later while the model is busy
                launcher.handler.postDelayed(
                        new CallbackRunnable(20, this, config),
                        500
                );
                return;
            }
        }

        // The timestamp is recorded before the checks below, so a config that fails them is never
        // attempted again.
        launcher.lastThemeTimestamp = config.getTimestamp();

        if (config.getWidgets() == null || config.getWidgets().isEmpty()) {
            launcher.showMessage("Invalid configuration: no widgets specified");
            return;
        }

        // The toast shows before the item scan, so it appears even when the apply stops for lack
        // of items.
        Toast.makeText(launcher, "Applying theme layout...", Toast.LENGTH_SHORT).show();

        // Step 1: Collect the desktop items on the first home screen page
        ArrayList<ItemInfo> shortcuts = new ArrayList<>();
        // Only page 0 is scanned. A missing workspace, or a first page that is not a CellLayout,
        // leaves the list empty.
        if (launcher.workspace != null) {
            View firstPage = launcher.workspace.getChildAt(0);
            if (firstPage instanceof CellLayout) {
                CellLayout cellLayout = (CellLayout) firstPage;
                ViewGroup shortcutsAndWidgets = cellLayout.getShortcutsAndWidgets();
                int childCount = shortcutsAndWidgets.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = shortcutsAndWidgets.getChildAt(i);
                    Object tag = child.getTag();
                    if (tag instanceof ItemInfo) {
                        ItemInfo info = (ItemInfo) tag;
                        // -100 is the desktop container
                        if (info.container == -100L) {
                            shortcuts.add(info);
                        }
                    }
                }
            }
        }

        if (shortcuts.isEmpty()) {
            launcher.showMessage("No home screen items found");
            return;
        }

        if (launcher.launcherModel != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
            // A stored ThemeApplyFinish of true is cleared through ThemePrefs before the reset
            // begins.
            boolean isTask = prefs.getBoolean("ThemeApplyFinish", false);
            if (isTask) {
                ThemePrefs.setThemeApplyFinished(launcher, Boolean.FALSE);
            }

            LauncherModel model = launcher.launcherModel;
            List<WidgetConfig> widgets = config.getWidgets();
            LayoutGravity layoutGravity = config.getLayoutGravity();
            LayoutBackupManager backupStore = new LayoutBackupManager(launcher, 14);
            // One timestamp stamps both the backup id and the LayoutBackup record.
            long currentTimeMillis = System.currentTimeMillis();
            String backupId = StringHelper.withPrefix(currentTimeMillis, "auto_");

            // Step 2: Back up the current desktop layout before replacing it
            try {
                LauncherProvider provider = LauncherAppState.launcherProvider;
                if (provider == null) {
                    throw new RuntimeException("LauncherProvider not available");
                }
                SQLiteDatabase db = provider.dbHelper.getWritableDatabase();
                ArrayList<BackupItem> items = new ArrayList<>();
                // The query selects the same desktop container as the view scan, and columns are
                // read by index in projection order.
                Cursor cursor = db.query("favorites",
                        new String[]{"_id", "itemType", "container", "screen", "cellX", "cellY", "spanX",
                                "spanY"}, "container = ?", new String[]{"-100"}, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        items.add(new BackupItem(cursor.getLong(0), cursor.getInt(1), cursor.getLong(2),
                                cursor.getLong(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6),
                                cursor.getInt(7)));
                    }
                } catch (Throwable t) {
                    // On a read error the cursor is closed with that error attached, and the error
                    // is then rethrown; otherwise the cursor is closed after the loop.
                    kotlin.io.CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
                LayoutBackup backup = new LayoutBackup(currentTimeMillis, items);
                String json = backupStore.gson.toJson(backup);
                // apply() writes to disk in the background, so the backup may not be persisted yet
                // when onBackupSaved runs.
                backupStore.prefs.edit().putString(backupId, json).apply();
                backupStore.onBackupSaved();
            } catch (Exception e) {
                // A failed backup is logged and rethrown, so no LayoutResetTask starts without a
                // saved backup.
                Log.e("LayoutBackupManager", "Failed to create backup: id=".concat(backupId), e);
                throw e;
            }

            // Step 3: Apply the new layout on the model's worker
            LauncherModel.runOnWorkerThread(
                    new LayoutResetTask(model, launcher, widgets, shortcuts, layoutGravity, launcher));
        } else {
            launcher.showMessage("LauncherModel not initialized");
        }
    }

    @Override
    public final void onChanged(Object o) {
        // The value is cast without a check; null passes through and is ignored by applyConfig.
        applyConfig((LauncherResetConfig) o);
    }
}
