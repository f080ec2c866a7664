// Stand-in for protobuf-lite's LazyStringArrayList (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class StringListStorage extends AbstractList {
    public final ArrayList items = new ArrayList();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
