// Stand-in for Compose Material's fractional inset values (androidx.compose.material3:material3) under a plain name.
package unnamed;

public final class InsetSpec {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetSpec(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
