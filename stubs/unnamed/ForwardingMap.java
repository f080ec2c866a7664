// Stand-in for a collections library's forwarding map (hands every call on to its delegate), under a plain name.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForwardingMap extends AbstractMap {
    public final Map delegate;

    public ForwardingMap(Map delegate) {
        this.delegate = delegate;
    }

    public Map copy() {
        return new LinkedHashMap(delegate);
    }

    @Override
    public Set entrySet() {
        return delegate.entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        return delegate.put(key, value);
    }
}
