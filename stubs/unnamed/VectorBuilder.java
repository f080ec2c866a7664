// Stand-in for kotlinx.collections.immutable's PersistentVectorBuilder (kotlinx-collections-immutable), under a plain name: elements kept in one list.
package unnamed;

import java.util.ArrayList;

public final class VectorBuilder extends ArrayList {
    public VectorBuilder(PersistentListBase vector, Object[] root, Object[] tail, int rootShift) {
        super(vector);
    }

    public PersistentListBase build() {
        return size() <= 32 ? new SmallPersistentList(toArray()) : new TrieVector(toArray());
    }
}
