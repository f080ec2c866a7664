// Stand-in for kotlinx.serialization's SerialDescriptor (kotlinx-serialization-core), under a plain name.
package unnamed;

public interface ScopeDescriptor {
    Object getKind();

    String getName(int index);

    default boolean isWrapper() {
        return false;
    }

    default ScopeDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Descriptor of kind " + getKind() + " has no element " + index);
    }
}
