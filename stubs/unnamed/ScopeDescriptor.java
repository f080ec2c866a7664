// Stand-in for kotlinx.serialization's SerialDescriptor (kotlinx-serialization-core), under a plain name.
package unnamed;

public interface ScopeDescriptor {
    Object getKind();

    String getName(int index);
}
