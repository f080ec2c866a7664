package unnamed;

/**
 * Two values handed back together. The first is also read as a name, an item list or a colour
 * list, and the second as an icon.
 */
public final class PaletteResponse {
    public final Object first;
    public final Object second;
    public final Object name;
    public final Object items;
    public final Object colors;
    public final Object icon;

    public PaletteResponse(Object first, Object second) {
        this.first = this.name = this.items = this.colors = first;
        this.second = this.icon = second;
    }
}
