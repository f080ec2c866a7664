/*
 * Mutable float width and height pair; the no-argument form is 1 by 1, and toString prints it as
 * width x height.
 */
package unnamed;

public final class FloatSize {
    public float height;
    public float width;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }

}
