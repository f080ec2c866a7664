// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class PrimitiveTypeDescriptor implements ScopeDescriptor {
    public final String serialName;
    public final PrimitiveTypeKind kind;

    public PrimitiveTypeDescriptor(String serialName, PrimitiveTypeKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public String getName(int index) {
        throw new IllegalStateException("Primitive descriptor " + serialName + " does not have elements");
    }
}
