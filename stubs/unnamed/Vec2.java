// Stand-in for Jetpack Compose UI ComposeUiNode (androidx.compose.ui:ui), under a plain name: Constructor is its Companion.
package unnamed;

public final class Vec2 {
    public static final Object Constructor = new Object();
}
