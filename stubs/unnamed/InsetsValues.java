// Stand-in for Jetpack Compose foundation InsetsValues (androidx.compose.foundation:foundation-layout) under a plain name.
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsValues && ((InsetsValues) other).left == left && ((InsetsValues) other).top == top && ((InsetsValues) other).right == right && ((InsetsValues) other).bottom == bottom;
    }
}
