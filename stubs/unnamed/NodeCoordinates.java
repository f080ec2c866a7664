// Stand-in for Compose UI NodeCoordinator (androidx.compose.ui), under a plain name.
package unnamed;

public interface NodeCoordinates {
    boolean isDetached();

    Bounds boundsInRoot();
}
