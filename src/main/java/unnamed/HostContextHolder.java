/*
 * Keeps the widget view it was built for and a pending target that can be set later.
 */
package unnamed;

import com.jallevia.launcher.widget.ComposeWidgetView;

public final class HostContextHolder {
    public final ComposeWidgetView host;
    public PaletteResponse pendingTarget;

    public HostContextHolder(ComposeWidgetView host) {
        this.host = host;
    }
}
