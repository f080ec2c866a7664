// Stand-in for a library list base class, under a plain name.
package unnamed;

public class BaseList {
}
