package unnamed;

/**
 * The five tonal palettes of a colour style: primary, secondary, tertiary and the two neutrals,
 * each a hue shift and chroma applied to the seed colour.
 */
public final class DynamicSchemeSet {
    public final ColorPalette primary;
    public final ColorPalette secondary;
    public final ColorPalette tertiary;
    public final ColorPalette neutral;
    public final ColorPalette neutralVariant;

    public DynamicSchemeSet(ColorPalette primary, ColorPalette secondary, ColorPalette tertiary, ColorPalette neutral, ColorPalette neutralVariant) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.neutral = neutral;
        this.neutralVariant = neutralVariant;
    }

    public ColorPalette getPalette1() {
        return primary;
    }

    public ColorPalette getPalette2() {
        return secondary;
    }

    public ColorPalette getPalette3() {
        return tertiary;
    }

    public ColorPalette getPalette4() {
        return neutral;
    }

    public ColorPalette getPalette5() {
        return neutralVariant;
    }
}
