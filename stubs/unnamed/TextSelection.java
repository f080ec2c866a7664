// Stand-in for Compose UI text (androidx.compose.ui:ui-text), TextRange: start in the high and end in the low 32 bits.
package unnamed;

public final class TextSelection {
    public static final long empty = 0L;

    public final long packedValue;

    public TextSelection(long packedValue) {
        this.packedValue = packedValue;
    }

    public static TextSelection fromEditState(long packedValue) {
        return new TextSelection(packedValue);
    }

    public static int getStart(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static int getEnd(long packedValue) {
        return (int) packedValue;
    }

    public static int getMin(long packedValue) {
        return Math.min(getStart(packedValue), getEnd(packedValue));
    }

    public static int getMax(long packedValue) {
        return Math.max(getStart(packedValue), getEnd(packedValue));
    }

    public static boolean isCollapsed(long packedValue) {
        return getStart(packedValue) == getEnd(packedValue);
    }

    public static boolean isReversed(long packedValue) {
        return getStart(packedValue) > getEnd(packedValue);
    }

    public static String toDisplayString(long packedValue) {
        return "TextRange(" + getStart(packedValue) + ", " + getEnd(packedValue) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSelection && ((TextSelection) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return toDisplayString(this.packedValue);
    }
}
