// Stand-in for Compose runtime's observed state object (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public class StateSource {
}
