// Stand-in for kotlinx.serialization's KSerializer (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class Serializer {
    public final Class type;

    public Serializer(Class type) {
        this.type = type;
    }

    public Object getDescriptor() {
        return type;
    }
}
