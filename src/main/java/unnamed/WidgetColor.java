/*
 * An immutable color choice: a name, a color int, and the prefix of its drawable names.
 */
package unnamed;

public final class WidgetColor {
    public final String name;
    public final int color;
    public final String drawablePrefix;

    public WidgetColor(String name, int color, String drawablePrefix) {
        this.name = name;
        this.color = color;
        this.drawablePrefix = drawablePrefix;
    }
}
