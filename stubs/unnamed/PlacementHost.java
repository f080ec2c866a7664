// Stand-in for Compose UI's Owner (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface PlacementHost {
}
