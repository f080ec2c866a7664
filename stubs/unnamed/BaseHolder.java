// Stand-in for a library holder base class, under a plain name.
package unnamed;

public class BaseHolder {
    public BaseHolder(ContextHost host) {
    }
}
