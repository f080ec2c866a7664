// Stand-in for Compose UI's WindowInfo (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface AvailabilityCheck {
}
