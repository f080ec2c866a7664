// Stand-in for Compose runtime-saveable Saver and autoSaver (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public interface ValueResolver {
    ValueResolver DEFAULT = value -> value;

    Object restore(Object value);
}
