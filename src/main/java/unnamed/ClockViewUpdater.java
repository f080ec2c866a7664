/*
 * Asks a compose widget view to measure and lay out again.
 */
package unnamed;

import com.jallevia.launcher.widget.ComposeWidgetView;

public final class ClockViewUpdater {
    public static void update(ComposeWidgetView view) {
        view.requestLayout();
    }
}
