// Stand-in for Compose UI's TextUnitType (androidx.compose.ui:ui-unit).
package unnamed;

public final class UnitType {

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
