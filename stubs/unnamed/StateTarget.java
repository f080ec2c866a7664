// Stand-in for Compose runtime's state-change target (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public class StateTarget {
}
