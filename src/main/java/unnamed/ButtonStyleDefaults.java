/*
 * Supplies default paddings, sizes and color sets for buttons. A base color set is built once per
 * ColorPalette from its color tokens and cached on that palette. The two composable helpers look
 * up the palette with ColorSchemes.localScheme through the composer, take the cached base set, and
 * copy it with the caller's container and content colors, passing UNSPECIFIED for the remaining
 * two slots.
 */
package unnamed;

public abstract class ButtonStyleDefaults {
    public static final PaddingSpec TextButtonPadding;
    public static final PaddingSpec SmallPadding = new PaddingSpec(12, 8, 12, 8);

    static {
        androidx.compose.foundation.layout.a.a(12, 8, 16, 8);
        androidx.compose.foundation.layout.a.a(16, 8, 24, 8);
        TextButtonPadding = new PaddingSpec(24, 8, 24, 8);
    }


    /**
     * The 2 bit of defaultsMask marks contentColor as not supplied, so it becomes UNSPECIFIED
     * before the copy; containerColor is always passed through as given.
     */
    public static ButtonColorSet buttonColors(long containerColor, long contentColor, ComposerScope composer, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            long unspecified = ColorSpec.UNSPECIFIED;
            contentColor = unspecified;
        }
        final long unspecified = ColorSpec.UNSPECIFIED;
        return colorsFor((ColorPalette) ((r61) composer).k(ColorSchemes.localScheme)).copy(containerColor, contentColor, unspecified, unspecified);
    }

    /**
     * On first use this builds the set from palette tokens 26 and 10, then token 18 at 12% and 38%
     * alpha, and stores it in buttonColorsCache; each later call returns that same instance.
     */
    public static ButtonColorSet colorsFor(ColorPalette palette) {
        ButtonColorSet colors = palette.buttonColorsCache;
        if (colors != null) {
            return colors;
        }
        ButtonColorSet created = new ButtonColorSet(ColorSchemes.tokenColor(palette, 26), ColorSchemes.tokenColor(palette, 10), ColorSpec.withAlpha(ColorSchemes.tokenColor(palette, 18), 0.12f), ColorSpec.withAlpha(ColorSchemes.tokenColor(palette, 18), 0.38f));
        palette.buttonColorsCache = created;
        return created;
    }

    /**
     * Follows the same pattern as buttonColors, but here the 1 bit drops containerColor. The base
     * set has transparent container slots and is cached separately in disabledButtonColorsCache,
     * so the two caches never overwrite each other.
     */
    public static ButtonColorSet disabledButtonColors(long containerColor, long contentColor, ComposerScope composer, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            long unspecified = ColorSpec.UNSPECIFIED;
            containerColor = unspecified;
        }
        final long unspecified = ColorSpec.UNSPECIFIED;

        ColorPalette palette = ((ColorPalette) ((r61) composer).k(ColorSchemes.localScheme));
        ButtonColorSet colors = palette.disabledButtonColorsCache;
        if (colors == null) {
            final long transparent = ColorSpec.transparent;
            ButtonColorSet created = new ButtonColorSet(transparent, ColorSchemes.tokenColor(palette, 26), transparent, ColorSpec.withAlpha(ColorSchemes.tokenColor(palette, 18), 0.38f));
            palette.disabledButtonColorsCache = created;
            colors = created;
        }
        return colors.copy(containerColor, contentColor, unspecified, unspecified);
    }

    public static final float ContainerHeight = 58.0f;
    public static final float IconSpacing = 40.0f;
}
