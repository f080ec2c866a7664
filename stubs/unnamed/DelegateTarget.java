// Stand-in for the target interface of a library delegate, under a plain name.
package unnamed;

public interface DelegateTarget {
}
