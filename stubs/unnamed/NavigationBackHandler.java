// Stand-in for Compose runtime State (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public interface NavigationBackHandler {
    Object getValue();
}
