// Stand-in for a library loader under a plain name; plain: it only carries its target.
package unnamed;

public class ItemsLoader {
    public Object target;
}
