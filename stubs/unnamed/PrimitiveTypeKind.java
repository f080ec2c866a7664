// Stand-in for kotlinx.serialization's PrimitiveKind (kotlinx-serialization-core), under a plain name: a serial kind.
package unnamed;

public final class PrimitiveTypeKind extends Preconditions {
    public static final PrimitiveTypeKind STRING = new PrimitiveTypeKind(0);

    private PrimitiveTypeKind(int kind) {
        super(kind);
    }
}
