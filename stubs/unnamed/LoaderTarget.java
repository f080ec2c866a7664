// Stand-in for the target a library ItemsLoader loads into, under a plain name; plain.
package unnamed;

public interface LoaderTarget {
}
