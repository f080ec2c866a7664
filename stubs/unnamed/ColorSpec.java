// Stand-in for Compose UI graphics' Color helpers (androidx.compose.ui:ui-graphics), under a plain name: sRGB colors packed as ARGB in the upper 32 bits.
package unnamed;

public final class ColorSpec {
    public static final long defaultColor = 0xff000000L << 32;
    public static final long DEFAULT = defaultColor;
    public static final long Default = 0xffffffffL << 32;
    public static final long Tint = Default;
    public static final long Background = defaultColor;
    public static final long base = Default;
    public static final long HIGHLIGHT = 0xffff0000L << 32;
    public static final int DEFAULT_ID = 0;
    public static final long UNSPECIFIED = 16L;
    public static final long transparent = 0L;
    public static final int DEFAULT_HASH = 0;
    public static final int UNSET = 16;
    public final long value;

    public ColorSpec(long value) {
        this.value = value;
    }

    /**
     * Always reports sRGB, while Compose reads the colour-space id from the low six bits of the
     * packed value.
     */
    public static ColorSpaceRef colorSpaceOf(long color) {
        return ColorSpaceRef.SRGB;
    }

    public static boolean areEqual(long color, long other) {
        return color == other;
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return String.format("Color(#%08X)", color >>> 32);
    }

    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((a << 24) | (argb & 0xffffffL)) << 32;
    }
}
