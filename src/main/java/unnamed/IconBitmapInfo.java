package unnamed;

/**
 * How an icon bitmap sits in its shape: the scale that fills the shape with its visible content,
 * the offsets (fractions of the size) that centre that content, the shape, and the drawing alpha.
 */
public final class IconBitmapInfo {
    public float scale;
    public final float offsetX;
    public final float offsetY;
    public final ShapeItem shape;
    public final int background;
    public float alpha = 1.0f;
    public int flags;

    public IconBitmapInfo(float scale, float offsetX, float offsetY, ShapeItem shape, int background) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.background = background;
    }
}
