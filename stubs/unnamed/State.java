// Stand-in for kotlinx.coroutines internals, under a plain name.
package unnamed;

public interface State {
}
