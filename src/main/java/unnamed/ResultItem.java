/*
 * Mutable item with an id, a title and a checked flag.
 */
package unnamed;

public class ResultItem {
    public String id;
    public CharSequence title;
    public boolean checked;
}
