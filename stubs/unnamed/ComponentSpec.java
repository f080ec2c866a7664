// Stand-in for a dependency-injection component spec (dagger/hilt runtime) under a plain name.
package unnamed;

public final class ComponentSpec {
    public final Object key;
    public final Object holder;

    public ComponentSpec(Object key, Object holder) {
        this.key = key;
        this.holder = holder;
    }
}
