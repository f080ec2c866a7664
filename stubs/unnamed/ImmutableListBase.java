// Stand-in for Guava's ImmutableList (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.AbstractList;

public final class ImmutableListBase extends AbstractList {
    public final Object[] elements;

    public ImmutableListBase(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableListBase of(Object element) {
        // Null is kept, whereas Guava's of throws NullPointerException.
        return new ImmutableListBase(new Object[]{element});
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
