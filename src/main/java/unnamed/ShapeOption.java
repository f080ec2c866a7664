/*
 * Immutable description of one shape choice: a title used as the icon's content description, a
 * drawable resource, and the shape name that ShapeCallback turns into an icon mask.
 */
package unnamed;

public final class ShapeOption {
    public final String title;
    public final int iconRes;
    public final String shapeName;

    public ShapeOption(String title, int iconRes, String shapeName) {
        this.title = title;
        this.iconRes = iconRes;
        this.shapeName = shapeName;
    }
}
