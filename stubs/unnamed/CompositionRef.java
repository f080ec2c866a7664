// Stand-in for Compose runtime's Composition (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public interface CompositionRef {
}
