// Stand-in for Material Components' EdgeTreatment (com.google.android.material:material) under a plain name.
package unnamed;

public class SegmentShape {
    public boolean isSpecial() {
        return false;
    }

    public void moveTo(float length, float center, float interpolation, CornerPath path) {
        path.lineTo(length, 0.0f);
    }
}
