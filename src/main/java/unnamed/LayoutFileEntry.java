/*
 * A fixed pair of a name string and a path string.
 */
package unnamed;

public final class LayoutFileEntry {
    public final String name;
    public final String path;

    public LayoutFileEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
