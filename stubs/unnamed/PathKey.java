// Stand-in for Lottie's KeyPath (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PathKey {
    public final List<String> keys;
    public Object resolvedElement;

    public PathKey(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public boolean fullyResolvesTo(String key, int depth) {
        // Only the last depth matches here; Lottie also matches one depth earlier when the path
        // ends with "**".
        if (depth != keys.size() - 1) {
            return false;
        }
        String part = keys.get(depth);
        return part.equals(key) || part.equals("*") || part.equals("**");
    }

    public PathKey addKey(String key) {
        PathKey path = new PathKey(keys.toArray(new String[0]));
        path.keys.add(key);
        path.resolvedElement = resolvedElement;
        return path;
    }

    public PathKey resolve(Object element) {
        PathKey path = new PathKey(keys.toArray(new String[0]));
        path.resolvedElement = element;
        return path;
    }
}
