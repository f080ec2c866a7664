// Stand-in for the flow collector of a Compose collectAsState effect (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class CollectTarget {
}
