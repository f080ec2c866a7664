/*
 * Abstract base holding an immutable string key set at construction.
 */
package unnamed;

public abstract class KeyedEntry {
    public final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }

    public abstract KeyedEntry a();
}
