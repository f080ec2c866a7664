package unnamed;

import com.jallevia.launcher.Launcher;

/**
 * Editing of a flip widget's page from the launcher that shows it.
 */
public final class FlipWidgetEditHelper {
    public final Launcher launcher;

    public FlipWidgetEditHelper(Launcher launcher) {
        this.launcher = launcher;
    }
}
