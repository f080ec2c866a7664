/*
 * Adds the partial key, extended by the content's name and resolved to that content, only when the
 * key fully matches that name at this depth.
 */
package unnamed;

import java.util.List;

public final class PathKeyUtils {
    public static void resolve(PathKey key, int depth, List accumulator, PathKey partial, ItemsListener content) {
        if (key.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(partial.addKey(content.getName()).resolve(content));
        }
    }
}
