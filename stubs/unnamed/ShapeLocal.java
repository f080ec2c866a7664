// Stand-in for Compose Material's shape holder (androidx.compose.material3:material3) under a plain name.
package unnamed;

public final class ShapeLocal {
    public final Object shape;

    public ShapeLocal(Object shape) {
        this.shape = shape;
    }
}
