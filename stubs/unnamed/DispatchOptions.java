// Stand-in for the options of a library callback dispatcher, under a plain name; plain.
package unnamed;

public class DispatchOptions {
}
