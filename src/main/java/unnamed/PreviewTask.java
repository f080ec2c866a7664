/*
 * Both run and invoke cast target to whatever type the task's kind expects, so the kind and target
 * given at construction must match. run dispatches on kind to a launcher, widget, theme or preview
 * action, and any kind not listed falls to restarting into the home screen. invoke ignores kind
 * and always rebuilds the preview file list of a ThemePreviewActivity.
 */
package unnamed;

import android.content.Intent;

import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.util.RestartActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs one of several small follow-up tasks chosen by kind on target. Kind 1 is the coroutine body
 * that rescans a theme's preview images after its customize screen closes.
 */
public final class PreviewTask implements Runnable, BinaryFunction {
    public final int kind;
    public final Object target;

    public PreviewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Coroutine-style constructor; the completion argument is not kept.
     */
    public PreviewTask(Object target, Object completion, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ThemePreviewActivity activity = (ThemePreviewActivity) this.target;
        ArrayList<File> previews = activity.adapter.previews;
        File[] files = activity.getFileRoot().listFiles();
        // Cleared first so the list holds only files present now; if listFiles returns null, it
        // stays empty.
        previews.clear();
        if (files != null) {
            // Sorted by path text, so preview10 comes before preview2.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && file.getName().startsWith("preview")) {
                    previews.add(file);
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((InterstitialAdHolder) ((LauncherTaskHandler) this.target).target).load(LauncherApplication.instance);
                return;
            case 4:
                FeatureFlags2.cacheWallpaperColors((FeatureFlags2) this.target);
                return;
            case 7:
                ((ComposeWidgetView) this.target).invalidate();
                return;
            case 12: {
                Launcher launcher = ((EditModePagedView) this.target).launcher;
                FolderInfo info = new FolderInfo();
                info.title = launcher.getString(R.string.editmode_super_folder_title);
                info.spanX = 2;
                info.spanY = 2;
                int[] cell = new int[2];
                // findDropCell fills cell with a free 2x2 spot; null means none, so the
                // out-of-space message shows and nothing is written.
                if (launcher.workspace.findDropCell(2, 2, cell) == null) {
                    launcher.showOutOfSpaceMessage(false);
                    return;
                }
                // A spot on the extra empty screen turns that screen into a real one and adds a
                // fresh extra empty screen.
                if (launcher.workspace.lastFoundScreenId == Workspace.EXTRA_EMPTY_SCREEN_ID) {
                    launcher.workspace.lastFoundScreenId = launcher.workspace.commitExtraEmptyScreen();
                    launcher.workspace.addExtraEmptyScreen();
                }
                // Saves the folder at the found screen and cell before binding it to the
                // workspace.
                LauncherModel.addItemToDatabase(launcher, info, -100L, launcher.workspace.lastFoundScreenId, cell[0], cell[1]);
                ArrayList items = new ArrayList();
                items.add(info);
                launcher.bindItems(items);
                // The new folder is handed to the config activity through a static field; 37 is
                // the request code its result returns with.
                FolderSuperConfigActivity.sharedConfig = info;
                launcher.startActivityForResult(new Intent(launcher, FolderSuperConfigActivity.class), 37);
                return;
            }
            case 14: {
                PreviewRequest request = (PreviewRequest) this.target;
                // Set before release so attachPreview, reading the volatile flag, stops attaching
                // to this request.
                request.cancelled = true;
                // surfaceHost is null when the surface was never requested.
                if (request.surfaceHost != null) {
                    request.surfaceHost.release();
                }
                return;
            }
            case 15:
                ((Launcher) ((LauncherTaskHandler) this.target).target).refreshViews();
                return;
            case 21:
                ((CalendarWidget) this.target).refreshTheme();
                return;
            case 23:
                CalendarWidget4x2View.loadEvents((CalendarWidget4x2View) this.target);
                return;
            case 24:
                ((SwitchWidget) this.target).batteryView.invalidate();
                return;
            case 26:
                ((PreviewHostContext) this.target).attachPreview();
                return;
            case 27:
                ThemeUtils.applyTheme((QuickSettingActivity) this.target);
                return;
            default: {
                RestartActivity activity = (RestartActivity) this.target;
                // Starts this package's home activity as a new task, then finishes the restart
                // screen.
                Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(activity.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(home);
                activity.finish();
            }
        }
    }
}
