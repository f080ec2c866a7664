// Stand-in for Compose UI's LookaheadCapablePlaceable (androidx.compose.ui:ui) under a plain name.
package unnamed;

public abstract class LayoutNodeScope {
    public abstract LayoutDirectionMode getLayoutDirection();

    public abstract int getMeasuredWidth();
}
