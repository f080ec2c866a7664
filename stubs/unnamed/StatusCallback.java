// Stand-in for a library's status callback, under a plain name.
package unnamed;

public interface StatusCallback {
}
