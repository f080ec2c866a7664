// Stand-in for Compose UI graphics' Color helpers (androidx.compose.ui:ui-graphics), under a plain name: sRGB colors packed as ARGB in the upper 32 bits.
package unnamed;

public final class ColorSpec {
    public static final long defaultColor = 0xff000000L << 32;

    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((a << 24) | (argb & 0xffffffL)) << 32;
    }
}
