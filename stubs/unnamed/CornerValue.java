// Stand-in for Material Components' CornerSize (com.google.android.material:material) under a plain name.
package unnamed;

public abstract class CornerValue {
}
