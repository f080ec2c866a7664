// Stand-in for kotlinx.serialization's StructureKind.MAP (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class MapTypeKind {
    public static final MapTypeKind INSTANCE = new MapTypeKind();
}
