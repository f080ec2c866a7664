/*
 * Holder for a list of display features, equal to another only when the class matches exactly and
 * the lists are equal, with the list's hash as its own.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo2
{
    public final List displayFeatures;
    
    public WindowLayoutInfo2(final List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !WindowLayoutInfo2.class.equals(o.getClass())) {
            return false;
        }
        final WindowLayoutInfo2 other = (WindowLayoutInfo2)o;
        return this.displayFeatures.equals(other.displayFeatures);
    }
    
    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }
    
    @Override
    public final String toString() {
        // Renders as "WindowLayoutInfo{ DisplayFeatures[a, b] }", joining the features with ", ".
        return CollectionUtils.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", 0, null, 56);
    }
}
