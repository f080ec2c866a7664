package unnamed;

/**
 * Merges another style's values into a span style: every value the other specifies replaces the
 * style's own, the rest is kept.
 */
public final class SpanStyleMerger {
    /**
     * Unspecified means ColorSpec.UNSPECIFIED for color and background, TextUnits.UNSPECIFIED for
     * font size and letter spacing, and null for object values. platformStyle is the exception: it
     * is always taken from the argument, even when null.
     */
    public static SpanStyle merge(SpanStyle style, long color, Brush2 brush, float alpha, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings,
                                  long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background,
                                  DecorationFlags textDecoration, TextShadow shadow, FileUtils2 platformStyle, NotificationAccessChecker drawStyle) {
        BrushProperties foreground = style.textForeground;
        // Color takes precedence over brush. A specified color gives a solid foreground and the
        // brush is ignored. Otherwise only a BrushValue brush, combined with alpha, replaces the
        // foreground, and any other brush, null included, keeps the style's foreground.
        if (color != ColorSpec.UNSPECIFIED) {
            foreground = new ColorForeground(color);
        } else if (brush instanceof BrushValue) {
            foreground = new BrushStyle((BrushValue) brush, alpha);
        }
        return new SpanStyle(foreground,
                fontSize != TextUnits.UNSPECIFIED ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                fontSynthesis != null ? fontSynthesis : style.fontSynthesis,
                fontFamily != null ? fontFamily : style.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings,
                letterSpacing != TextUnits.UNSPECIFIED ? letterSpacing : style.letterSpacing,
                baselineShift != null ? baselineShift : style.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : style.textGeometricTransform,
                localeList != null ? localeList : style.localeList,
                background != ColorSpec.UNSPECIFIED ? background : style.background,
                textDecoration != null ? textDecoration : style.textDecoration,
                shadow != null ? shadow : style.shadow,
                platformStyle,
                drawStyle != null ? drawStyle : style.drawStyle);
    }
}
