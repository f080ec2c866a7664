// Stand-in for a library's registration target reference, under a plain name.
package unnamed;

public interface TargetRef {
}
