// Stand-in for Guava's ImmutableList.Builder (com.google.guava:guava) under a plain name.
package unnamed;

import java.util.ArrayList;

public final class FrozenListBuilder {
    private final ArrayList items = new ArrayList();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FrozenList build() {
        return new FrozenList(items.toArray());
    }
}
