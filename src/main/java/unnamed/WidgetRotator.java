/*
 * Groups a list of rotations, a host that supplies its view, a delay in milliseconds, an active
 * flag and a runnable built around this rotator.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class WidgetRotator {
    public interface Host {
        View getHostView();
    }

    public final ArrayList rotations = new ArrayList();
    public final Host holder;
    public final long delayMillis;
    public final Runnable rotateRunnable = new DispatchRunnable2(23, this);
    public boolean active;

    public WidgetRotator(Host holder, long delayMillis) {
        this.holder = holder;
        this.delayMillis = delayMillis;
    }
}
