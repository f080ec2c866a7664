// Stand-in for Material Components' visibility-animating view contract (com.google.android.material:material).
package unnamed;

public interface FadingView {
    void applyVisibility(int visibility);
}
