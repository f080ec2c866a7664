/*
 * Resolves a path key at a given depth into an accumulator list, and registers value callbacks.
 */
package unnamed;

import java.util.ArrayList;

public interface PathKeyResolver {
    void resolvePathKey(PathKey key, int depth, ArrayList accumulator, PathKey partial);

    void addValueCallback(MultiTypeHolder callback, Object property);
}
