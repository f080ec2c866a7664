// Stand-in for a library's request options taken by an options builder, under a plain name.
package unnamed;

public interface RequestOptionsSpec {
}
