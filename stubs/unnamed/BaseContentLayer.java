// Stand-in for a library content layer base class, under a plain name.
package unnamed;

public abstract class BaseContentLayer {
}
