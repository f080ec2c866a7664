// Stand-in for Guava's ImmutableMultimap (com.google.guava:guava), under a plain name.
package unnamed;

public class NestedMap {
    public final FrozenMap backingMap;

    public NestedMap(FrozenMap backingMap) {
        this.backingMap = backingMap;
    }
}
