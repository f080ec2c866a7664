package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Workspace;
import com.jallevia.slidingmenu.lib.SlidingMenu;

/**
 * What views inside the home screen need from the activity that hosts them.
 */
public interface LauncherInterface {
    DisplaySettings getCellMetrics();

    DisplaySettings getDisplaySettings();

    DragLayer getDragLayer();

    SlidingMenu getSlidingMenu();

    ViewGroup getOverlayLayout();

    Workspace getWorkspace();

    Workspace getWorkspaceView();

    /**
     * The host of a view's context, unwrapping context wrappers; null when none is a launcher.
     */
    static LauncherInterface fromContext(Context context) {
        while (!(context instanceof LauncherInterface) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LauncherInterface ? (LauncherInterface) context : null;
    }
}
