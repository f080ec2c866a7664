package unnamed;

/**
 * Something drawn over an effect after the effect itself.
 */
public abstract class OverlayRenderer {
    public abstract void draw();
}
