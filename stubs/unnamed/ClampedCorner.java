// Stand-in for Material Components' ClampedCornerSize (com.google.android.material:material) under a plain name.
package unnamed;

public final class ClampedCorner extends CornerValue {
    public final float percent;

    public ClampedCorner(float percent) {
        this.percent = percent;
    }
}
