/*
 * Subclasses supply drawContent. The layout direction is left-to-right unless a subclass overrides
 * it.
 */
package unnamed;

public abstract class DrawScope2 implements DrawContext {
    public DrawBlock block;

    public abstract void drawContent();

    public LayoutDirectionMode getLayoutDirection() {
        return LayoutDirectionMode.Ltr;
    }
}
