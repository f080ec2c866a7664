// Stand-in for a library defaults holder, under a plain name.
package unnamed;

public class Defaults {
}
