/*
 * An immutable bundle of text styling attributes. Font-related values sit beside paint-related
 * ones: a foreground brush, background, decoration, shadow and draw style. The color-based
 * constructors swap flagged arguments for unspecified or null values and wrap a plain color as a
 * foreground before they reach the full constructor. equals needs both hasSameFontAttributes and
 * hasSameDrawAttributes to agree, and hashCode mixes the same fields. merge passes the other
 * style's values to SpanStyleMerger.
 */
package unnamed;

public final class SpanStyle {
    /**
     * Carries the color, optional brush and alpha. hashCode, toString and merge read all three
     * through it without a null check.
     */
    public final BrushProperties textForeground;
    public final FontWeightValue fontWeight;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleListValue localeList;
    /**
     * A packed color value, compared with ColorSpec.areEqual and printed through
     * TextFormat.appendColor.
     */
    public final long background;
    public final DecorationFlags textDecoration;
    public final TextShadow shadow;
    /**
     * Set only by the full constructor; the color-based constructors pass null.
     */
    public final NotificationAccessChecker drawStyle;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    /**
     * Packed text-unit value, compared with TextUnits.areEqual and printed through
     * TextUnits.describe.
     */
    public final long fontSize;
    public final long letterSpacing;

    /**
     * Each set bit of defaults replaces one argument, from bit 1 for color up to bit 8192 for
     * shadow. Colors and sizes become their UNSPECIFIED constant and objects become null. For
     * example, defaults 3 drops color and fontSize and keeps the rest.
     */
    public SpanStyle(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background, DecorationFlags textDecoration, TextShadow shadow, int defaults) {
        this(
                (defaults & 1) != 0 ? ColorSpec.UNSPECIFIED : color,
                (defaults & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 8) != 0 ? null : fontStyle,
                (defaults & 16) != 0 ? null : fontSynthesis,
                (defaults & 32) != 0 ? null : fontFamily,
                (defaults & 64) != 0 ? null : fontFeatureSettings,
                (defaults & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (defaults & 256) != 0 ? null : baselineShift,
                (defaults & 512) != 0 ? null : textGeometricTransform,
                (defaults & 1024) != 0 ? null : localeList,
                (defaults & 2048) != 0 ? ColorSpec.UNSPECIFIED : background,
                (defaults & 4096) != 0 ? null : textDecoration,
                (defaults & 8192) != 0 ? null : shadow,
                null);
    }

    /**
     * Stores each argument as given without validation. This is the only constructor that takes a
     * ready-made foreground and a draw style.
     */
    public SpanStyle(BrushProperties textForeground, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings,
                 long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background,
                 DecorationFlags textDecoration, TextShadow shadow, FileUtils2 platformStyle, NotificationAccessChecker drawStyle) {
        this.textForeground = textForeground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings,
                 long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleListValue localeList, long background,
                 DecorationFlags textDecoration, TextShadow shadow, FileUtils2 platformStyle) {
        // The color 16L maps to the shared ImageOptions.EMPTY_FOREGROUND; every other value is
        // wrapped in a new ColorForeground.
        this(color != 16L ? new ColorForeground(color) : ImageOptions.EMPTY_FOREGROUND,
                fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                textDecoration, shadow, platformStyle, null);
    }

    /**
     * Compares the eleven fields other than the foreground, decoration, shadow and draw style,
     * returning false at the first difference. Text units go through TextUnits.areEqual, the
     * background through ColorSpec.areEqual and objects through ColorUtils.areEqual.
     */
    public final boolean hasSameFontAttributes(SpanStyle other) {
        if (this == other) return true;

        if (!TextUnits.areEqual(fontSize, other.fontSize)) return false;
        if (!ColorUtils.areEqual(fontWeight, other.fontWeight)) return false;
        if (!ColorUtils.areEqual(fontStyle, other.fontStyle)) return false;
        if (!ColorUtils.areEqual(fontSynthesis, other.fontSynthesis)) return false;
        if (!ColorUtils.areEqual(fontFamily, other.fontFamily)) return false;
        if (!ColorUtils.areEqual(fontFeatureSettings, other.fontFeatureSettings)) return false;
        if (!TextUnits.areEqual(letterSpacing, other.letterSpacing)) return false;
        if (!ColorUtils.areEqual(baselineShift, other.baselineShift)) return false;
        if (!ColorUtils.areEqual(textGeometricTransform, other.textGeometricTransform)) return false;
        if (!ColorUtils.areEqual(localeList, other.localeList)) return false;
        if (!ColorSpec.areEqual(background, other.background)) return false;
        if (!ColorUtils.areEqual(null, null)) return false;

        return true;
    }

    /**
     * Compares the four paint-side fields, which hasSameFontAttributes leaves out. It has no
     * identity shortcut and reads other's fields directly.
     */
    public final boolean hasSameDrawAttributes(SpanStyle other) {
        if (!ColorUtils.areEqual(textForeground, other.textForeground)) return false;
        if (!ColorUtils.areEqual(textDecoration, other.textDecoration)) return false;
        if (!ColorUtils.areEqual(shadow, other.shadow)) return false;
        if (!ColorUtils.areEqual(drawStyle, other.drawStyle)) return false;

        return true;
    }

    /**
     * A null style leaves this one unchanged. Otherwise the other style's foreground is split into
     * color, brush and alpha and passed with its remaining fields to SpanStyleMerger.merge
     * together with this style, with null in the platform-style position.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) return this;

        BrushProperties otherTextForeground = other.textForeground;
        return SpanStyleMerger.merge(
                this,
                otherTextForeground.getColor(), otherTextForeground.getBrush(), otherTextForeground.getAlpha(),
                other.fontSize, other.fontWeight, other.fontStyle,
                other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing,
                other.baselineShift, other.textGeometricTransform,
                other.localeList, other.background, other.textDecoration, other.shadow,
                null, other.drawStyle
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanStyle)) return false;
        SpanStyle otherSpanStyle = (SpanStyle) other;

        // Between them, the two helpers cover all fifteen stored fields, so two styles are equal
        // only when every field matches.
        if (!hasSameFontAttributes(otherSpanStyle)) {
            return false;
        }

        if (!hasSameDrawAttributes(otherSpanStyle)) {
            return false;
        }

        // If we've made it this far, everything is equal.
        return true;
    }

    /**
     * Returns the hash code.
     */
    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order using 31 as the multiplier. The foreground is hashed
        // by its color, brush and alpha rather than as an object. Weight, style, synthesis,
        // baseline shift, decoration and locale list each contribute one inner value, and a null
        // field contributes 0.
        BrushProperties foreground = textForeground;
        long color = foreground.getColor();
        int unusedHash = ColorSpec.DEFAULT_HASH;
        int result = Long.hashCode(color) * 31;

        Brush2 brush = foreground.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(foreground.getAlpha()) + result) * 31;
        TextUnitKind[] unusedKinds = TextUnits.TYPES;
        // Text-unit and color longs are folded in through HashUtils.combineHash rather than added
        // directly.
        result = HashUtils.combineHash(result, 31, fontSize);
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.style) : 0)) * 31;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.flags) : 0)) * 31;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        result = HashUtils.combineHash((result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, letterSpacing);
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        result = HashUtils.combineHash((result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, background);
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        // A constant 0 term is mixed in between shadow and drawStyle, and drawStyle is then added
        // without a final multiply.
        result = ((result + (shadow != null ? shadow.hashCode() : 0)) * 31 + 0) * 31;
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    /**
     * Renders this span style into a human-readable string.
     */
    @Override
    public final String toString() {
        // Colors and text units print through ColorSpec.describe and TextUnits.describe rather
        // than as raw longs; platformStyle always prints as null.
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        BrushProperties foreground = textForeground;
        builder.append((Object) ColorSpec.describe(foreground.getColor()));
        builder.append(", brush=");
        builder.append(foreground.getBrush());
        builder.append(", alpha=");
        builder.append(foreground.getAlpha());
        builder.append(", fontSize=");
        builder.append((Object) TextUnits.describe(fontSize));
        builder.append(", fontWeight=");
        builder.append(fontWeight);
        builder.append(", fontStyle=");
        builder.append(fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) TextUnits.describe(letterSpacing));
        builder.append(", baselineShift=");
        builder.append(baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(textGeometricTransform);
        builder.append(", localeList=");
        builder.append(localeList);
        builder.append(", background=");
        // TextFormat.appendColor writes the background and then the ", textDecoration=" label, so
        // the chain below starts with the decoration value itself.
        TextFormat.appendColor(background, ", textDecoration=", builder);
        return builder.append(textDecoration).append(", shadow=").append(shadow).append(", platformStyle=").append((Object) null)
                .append(", drawStyle=").append(drawStyle).append(')').toString();
    }
}
