// Stand-in for Guava's ImmutableList (com.google.guava:guava) under a plain name.
package unnamed;

import java.util.AbstractList;

public final class FrozenList extends AbstractList {
    private final Object[] items;

    /**
     * Null elements are kept here; Guava's ImmutableList rejects nulls.
     */
    FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
