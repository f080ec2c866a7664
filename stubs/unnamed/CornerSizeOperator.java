// Stand-in for Material Components' ShapeAppearanceModel.CornerSizeUnaryOperator (com.google.android.material:material) under a plain name.
package unnamed;

public interface CornerSizeOperator {
    CornerValue wrapIfNeeded(CornerValue cornerSize);
}
