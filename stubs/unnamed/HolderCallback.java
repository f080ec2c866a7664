// Stand-in for a library callback interface, under a plain name.
package unnamed;

public interface HolderCallback {
}
