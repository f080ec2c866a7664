/*
 * Immutable option with an id, an icon resource and a name; ColorConfigAdapter binds one per row.
 */
package unnamed;

public final class ColorOption {
    public final int id;
    public final int iconRes;
    public final String name;

    public ColorOption(int id, int iconRes, String name) {
        this.id = id;
        this.iconRes = iconRes;
        this.name = name;
    }
}
