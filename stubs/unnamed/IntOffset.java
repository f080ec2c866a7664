// Stand-in for Jetpack Compose UI unit IntOffset, boxed (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public final class IntOffset {
    public final int x;
    public final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
