// Stand-in for a library context host interface, under a plain name.
package unnamed;

public interface ContextHost {
}
