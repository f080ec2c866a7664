// Stand-in for AndroidX Collection's ArraySet (androidx.collection:collection) under its decompiled name.
package unnamed;

import java.util.LinkedHashSet;

public final class NodeSet extends LinkedHashSet {
    public NodeSet(int capacity) {
        super(capacity);
    }
}
