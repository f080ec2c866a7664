// Stand-in for kotlinx.coroutines' internal Symbol (kotlinx-coroutines-core) under a plain name.
package unnamed;

public final class NamedMarker {
    public final String name;

    public NamedMarker(String name, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
