// Stand-in for Jetpack Compose UI unit TextUnit helpers (androidx.compose.ui:ui-unit), under a plain name: the type in the upper 32 bits, the float value in the lower.
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0x7fc00000L;
    public static final TextUnitKind[] TYPES = {new TextUnitKind("Unspecified"), new TextUnitKind("Sp"), new TextUnitKind("Em")};

    public static boolean areEqual(long unit, long other) {
        return unit == other;
    }

    public static String describe(long unit) {
        long type = unit & 0xff00000000L;
        float value = Float.intBitsToFloat((int) unit);
        if (type == 0x100000000L) {
            return value + ".sp";
        }
        return type == 0x200000000L ? value + ".em" : "Unspecified";
    }
}
