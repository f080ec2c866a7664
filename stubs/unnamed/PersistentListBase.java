// Stand-in for kotlinx.collections.immutable's AbstractPersistentList (kotlinx-collections-immutable), under a plain name.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class PersistentListBase extends AbstractList {
    public abstract VectorBuilder builder();

    public abstract PersistentListBase removeAll(ElementPredicate predicate);

    public abstract PersistentListBase insertAt(int index, Object element);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase replaceAt(int index, Object element);

    public abstract PersistentListBase append(Object element);

    public abstract PersistentListBase appendAll(Collection elements);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
