// Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL (kotlinx-serialization-core), under a plain name.
package unnamed;

public final class ContextualTypeKind {
    public static final ContextualTypeKind INSTANCE = new ContextualTypeKind();
}
