/*
 * Each constant holds one DynamicSchemeSet built from five ColorPalette pairs. Every constant
 * passes them in the same constructor order, so a change to that order applies to all styles at
 * once. A style gets its set through schemeSet.
 */
package unnamed;

/**
 * The colour styles a theme_style may name, each with the palettes it draws from the seed.
 */
public enum DynamicColorVariant {
    SPRITZ(new DynamicSchemeSet(new ColorPalette(0, 12), new ColorPalette(0, 8), new ColorPalette(0, 16), new ColorPalette(0, 2), new ColorPalette(0, 2))),
    TONAL_SPOT(new DynamicSchemeSet(new ColorPalette(0, 36), new ColorPalette(0, 16), new ColorPalette(60, 24), new ColorPalette(0, 4), new ColorPalette(0, 8))),
    VIBRANT(new DynamicSchemeSet(new ColorPalette(0, 100), new ColorPalette(15, 24), new ColorPalette(30, 32), new ColorPalette(0, 10), new ColorPalette(0, 12))),
    EXPRESSIVE(new DynamicSchemeSet(new ColorPalette(240, 40), new ColorPalette(45, 24), new ColorPalette(120, 32), new ColorPalette(15, 8), new ColorPalette(15, 12))),
    /**
     * Unlike the others, RAINBOW passes zero pairs for its last two palettes.
     */
    RAINBOW(new DynamicSchemeSet(new ColorPalette(0, 48), new ColorPalette(0, 16), new ColorPalette(60, 24), new ColorPalette(0, 0), new ColorPalette(0, 0))),
    FRUIT_SALAD(new DynamicSchemeSet(new ColorPalette(-50, 48), new ColorPalette(-50, 36), new ColorPalette(0, 36), new ColorPalette(0, 10), new ColorPalette(0, 16))),
    CONTENT(new DynamicSchemeSet(new ColorPalette(0, 48), new ColorPalette(0, 16), new ColorPalette(0, 32), new ColorPalette(0, 4), new ColorPalette(0, 8))),
    /**
     * All five pairs are zero.
     */
    MONOCHROMATIC(new DynamicSchemeSet(new ColorPalette(0, 0), new ColorPalette(0, 0), new ColorPalette(0, 0), new ColorPalette(0, 0), new ColorPalette(0, 0)));

    /**
     * Enum constants are single instances, so every user of a style shares this set.
     */
    public final DynamicSchemeSet schemeSet;

    DynamicColorVariant(DynamicSchemeSet schemeSet) {
        this.schemeSet = schemeSet;
    }
}
