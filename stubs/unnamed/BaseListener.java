// Stand-in for a library listener interface, under a plain name.
package unnamed;

public interface BaseListener {
}
