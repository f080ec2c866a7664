// Stand-in for Kotlin's MutableCollection addAll / MutableList removeLast extensions (kotlin-stdlib CollectionsKt).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {

    public static boolean addAll(Iterable elements, Object destination) {
        Collection collection = (Collection) destination;
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
