// Stand-in for Kotlin's collectionSizeOrDefault (kotlin-stdlib CollectionsKt).
package unnamed;

import java.util.Collection;

public final class CollectionUtils2 {

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
