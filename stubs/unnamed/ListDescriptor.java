// Stand-in for kotlinx.serialization's ArrayListClassDesc (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class ListDescriptor implements ScopeDescriptor {
    public final Object elementDescriptor;

    public ListDescriptor(Object elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public Object getKind() {
        return ScopeType.LIST;
    }

    @Override
    public String getName(int index) {
        return String.valueOf(index);
    }
}
