// Stand-in for kotlinx.serialization's ArrayListClassDesc (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class ListDescriptor {
    public final Object elementDescriptor;

    public ListDescriptor(Object elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }
}
