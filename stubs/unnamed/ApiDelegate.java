// Stand-in for a library API delegate interface, under a plain name.
package unnamed;

public interface ApiDelegate {
}
