// Stand-in for kotlinx.serialization's SerialKind.ENUM (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class EnumTypeKind {
    public static final EnumTypeKind INSTANCE = new EnumTypeKind();
}
