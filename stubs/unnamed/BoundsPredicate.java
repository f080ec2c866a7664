// Stand-in for a Compose UI bounds test (androidx.compose.ui:ui) under a plain name.
package unnamed;

public interface BoundsPredicate {
    boolean containsPoint(PointerPosition position, Bounds bounds);
}
