// Stand-in for a dependency-injection component key (dagger/hilt runtime) under a plain name.
package unnamed;

public final class ComponentKey2 {
    public final Class type;

    public ComponentKey2(Class type) {
        this.type = type;
    }
}
