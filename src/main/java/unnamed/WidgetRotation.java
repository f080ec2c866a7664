/*
 * State of one rotation: the items to cycle through, the target that binds a widget name with
 * column span, row span and an enabled flag, and the current index.
 */
package unnamed;

import java.util.List;

public final class WidgetRotation {
    public interface Target {
        void bind(String widgetName, int colSpan, int rowSpan, boolean enabled);
    }

    public final List items;
    public final Target target;
    public final int colSpan;
    public final int rowSpan;
    public final boolean enabled;
    /**
     * Starts at 0, the first item.
     */
    public int index;

    public WidgetRotation(List items, Target target, int colSpan, int rowSpan, boolean enabled) {
        this.items = items;
        this.target = target;
        this.colSpan = colSpan;
        this.rowSpan = rowSpan;
        this.enabled = enabled;
    }
}
