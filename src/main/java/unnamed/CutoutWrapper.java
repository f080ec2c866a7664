/*
 * Wraps a platform DisplayCutout so it can be compared, hashed and printed by value. Equality and
 * the hash code both delegate to the wrapped cutout, so the two stay consistent.
 */
package unnamed;

import android.view.DisplayCutout;

public final class CutoutWrapper {

    public final DisplayCutout cutout;

    public CutoutWrapper(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric; the wrapped
        // cutout must be non-null because equals and hashCode call into it directly.
        if (obj == null || CutoutWrapper.class != obj.getClass()) {
            return false;
        }
        return this.cutout.equals(((CutoutWrapper) obj).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
