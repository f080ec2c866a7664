// Stand-in for Material Components' RelativeCornerSize (com.google.android.material:material) under a plain name.
package unnamed;

public final class RelativeCorner extends CornerValue {
    public final float percent;

    public RelativeCorner(float percent) {
        this.percent = percent;
    }
}
