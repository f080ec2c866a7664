/*
 * Wraps a FontEntry as a value whose equality depends only on that entry, while the selection flag
 * shown in toString is fixed at false.
 */
package unnamed;

import com.welrovan.theme.font.model.FontEntry;

public final class FontItem {
    public final FontEntry entry;

    public FontItem(FontEntry e) {
        this.entry = e;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FontItem)) {
            return false;
        } else {
            FontItem font = (FontItem) o;
            if (!ObjectsUtil.equal(this.entry, font.entry)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the entry hash with Boolean.hashCode(false), which is 1237, so items
        // with equal entries hash alike.
        int i = 31 * this.entry.hashCode();
        return i + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Font(entry=" + this.entry + ", isSelected=" + false + ')';
    }
}
