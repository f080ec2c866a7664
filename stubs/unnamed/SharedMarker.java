// Stand-in for a kotlinx-coroutines internal marker interface under a plain name.
package unnamed;

public interface SharedMarker {
}
