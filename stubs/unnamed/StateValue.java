// Stand-in for Jetpack Compose runtime State (androidx.compose.runtime), under a plain name.
package unnamed;

public interface StateValue {
    Object getValue();
}
