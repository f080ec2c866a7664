// Stand-in for Compose runtime's persistent-map TrieNodeBaseIterator (androidx.compose.runtime), under a plain name.
package unnamed;

import java.util.Iterator;

public abstract class FragmentView implements Iterator {
    public Object[] keysAndValues = new Object[0];
    public int index;

    @Override
    public boolean hasNext() {
        return index < keysAndValues.length;
    }
}
