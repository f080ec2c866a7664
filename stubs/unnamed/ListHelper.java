// Stand-in for Kotlin's collection helpers (kotlin-stdlib CollectionsKt): an element counted from the end, and isNullOrEmpty.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListHelper {

    public static Object getFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
