// Stand-in for a library client session callback, under a plain name.
package unnamed;

public interface SessionCallback {
}
