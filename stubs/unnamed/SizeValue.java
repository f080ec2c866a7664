// Stand-in for Compose UI geometry's Size (androidx.compose.ui:ui-geometry), under a plain name.
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public static float width(long packed) {
        return SizeUtils.getWidth(packed);
    }

    public static float height(long packed) {
        return SizeUtils.getHeight(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
