/*
 * Wraps a WidgetEntry so equality goes through ColorUtils.areEqual. hashCode uses the entry's own
 * hash, with 0 for null, so both must agree for hashed collections.
 */
package unnamed;

import com.welrovan.theme.widget.model.WidgetEntry;

public final class WidgetDiffItem {
    public final WidgetEntry entry;

    public WidgetDiffItem(WidgetEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WidgetDiffItem && ColorUtils.areEqual(entry, ((WidgetDiffItem) other).entry);
    }

    @Override
    public int hashCode() {
        return entry == null ? 0 : entry.hashCode();
    }
}
