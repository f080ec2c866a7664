// Stand-in for Material Components' ShapeAppearanceModel (com.google.android.material:material).
package unnamed;

public class ShapeAppearanceModel extends ChipContext {
}
