// Stand-in for Material Components' ShapeAppearanceModel under a plain name (com.google.android.material:material).
package unnamed;

public class ChipContext {
}
