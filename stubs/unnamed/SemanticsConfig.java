// Stand-in for Compose UI SemanticsConfiguration (androidx.compose.ui), under a plain name.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();

    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return props.entrySet().iterator();
    }
}
