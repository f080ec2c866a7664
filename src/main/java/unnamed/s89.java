/*
 * Runnable that calls refresh on the widgets container only when widgets.l.b() returns zero;
 * otherwise it does nothing.
 */
package unnamed;

import com.jallevia.launcher.widget.WidgetsContainerView;

public final class s89 implements Runnable {
    public final WidgetsContainerView widgets;

    public s89(int kind, ResourceHolder2 holder, WidgetsContainerView widgets, boolean unused) {
        this.widgets = widgets;
    }

    @Override
    public void run() {
        if (widgets.l.b() == 0) {
            widgets.refresh();
        }
    }
}
