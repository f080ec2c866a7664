// Stand-in for a library handle interface, under a plain name.
package unnamed;

public interface HolderHandle {
}
