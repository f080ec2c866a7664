// Stand-in for Compose runtime's StateObject (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public interface StateObject {
}
