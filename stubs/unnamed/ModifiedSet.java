// Stand-in for AndroidX Collection's MutableScatterSet (androidx.collection:collection), under a plain name.
package unnamed;

import java.util.HashSet;

public final class ModifiedSet {
    public final HashSet elements = new HashSet();
    public int size;

    public void addAll(ModifiedSet other) {
        elements.addAll(other.elements);
        size = elements.size();
    }
}
