// Stand-in for Compose UI's WindowInfoImpl (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class DefaultAvailabilityCheck implements AvailabilityCheck {
    public boolean windowFocused;

    public boolean isAvailable() {
        return windowFocused;
    }
}
