// Stand-in for a library default entry taking a kind and a value, under a plain name.
package unnamed;

public class DefaultEntry {
    public DefaultEntry(int kind, Object value) {
    }
}
