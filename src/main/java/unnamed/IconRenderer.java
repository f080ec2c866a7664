package unnamed;

/**
 * Renders icons of a profile at its icon size in pixels.
 */
public final class IconRenderer {
    public final int iconSizePx;

    public IconRenderer(int iconSizePx) {
        this.iconSizePx = iconSizePx;
    }
}
