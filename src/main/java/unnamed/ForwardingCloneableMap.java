/*
 * Forwards map operations to a wrapped Map, returns that same Map from getDelegate, and implements
 * clone by calling copy().
 */
package unnamed;

import java.util.Map;

public final class ForwardingCloneableMap extends ForwardingMap implements DelegateProvider {
    public ForwardingCloneableMap(Map bitmap) {
        super(bitmap);
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    @Override
    public final Map getDelegate() {
        return delegate;
    }
}
