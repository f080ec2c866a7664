// Stand-in for a kotlinx-coroutines internal marker under a plain name.
package unnamed;

public final class GateMarker {
}
