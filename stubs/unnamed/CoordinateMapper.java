// Stand-in for Compose UI (androidx.compose.ui:ui), the PositionCalculator of pointer input under a plain name.
package unnamed;

public interface CoordinateMapper {
    long mapToLocal(long position);

    long localToScreen(long position);
}
