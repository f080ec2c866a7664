// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.Collection;
import java.util.Iterator;

public class WrappedCollection implements Collection {
    public final Collection a;

    public WrappedCollection(Collection a) {
        this.a = a;
    }

    public int size() {
        return a.size();
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public boolean contains(Object o) {
        return a.contains(o);
    }

    public Iterator iterator() {
        return a.iterator();
    }

    public Object[] toArray() {
        return a.toArray();
    }

    public Object[] toArray(Object[] array) {
        return a.toArray(array);
    }

    public boolean add(Object o) {
        return a.add(o);
    }

    public boolean remove(Object o) {
        return a.remove(o);
    }

    public boolean containsAll(Collection c) {
        return a.containsAll(c);
    }

    public boolean addAll(Collection c) {
        return a.addAll(c);
    }

    public boolean removeAll(Collection c) {
        return a.removeAll(c);
    }

    public boolean retainAll(Collection c) {
        return a.retainAll(c);
    }

    public void clear() {
        a.clear();
    }
}
