// Stand-in for Compose UI's LayoutCoordinates (androidx.compose.ui:ui), under a plain name: bounds in the window.
package unnamed;

public class TextFieldValue {
    public boolean attached;
    public Bounds bounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public boolean isNotEmpty() {
        return attached;
    }

    public Bounds getBounds(TextFieldValue other, boolean clipBounds) {
        Bounds o = other.bounds;
        return new Bounds(o.left - bounds.left, o.top - bounds.top, o.right - bounds.left, o.bottom - bounds.top);
    }
}
