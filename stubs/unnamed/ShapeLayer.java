// Stand-in for Material Components' Shapeable (com.google.android.material:material), under a plain name.
package unnamed;

public interface ShapeLayer {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
