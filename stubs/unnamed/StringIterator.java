// Stand-in for the read-only iterator of protobuf-lite's UnmodifiableLazyStringList (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
