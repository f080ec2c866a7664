/*
 * Holds a chroma scale and a dark flag; current is a shared, replaceable default with scale 1 and
 * not dark.
 */
package unnamed;

public final class ColorSettings {
    public static ColorSettings current = new ColorSettings(1.0f, false);
    public final float chromaScale;
    public final boolean isDark;

    public ColorSettings(float chromaScale, boolean isDark) {
        this.chromaScale = chromaScale;
        this.isDark = isDark;
    }
}
