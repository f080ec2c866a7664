// Stand-in for a library default option taking a kind and a value, under a plain name.
package unnamed;

public class DefaultOption {
    public DefaultOption(int kind, Object value) {
    }
}
