// Stand-in for Kotlin's collection extensions (kotlin-stdlib CollectionsKt) under a plain name: hands on to kotlin.collections.CollectionsKt.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class CollectionUtils {
    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object random(Collection collection) {
        return CollectionsKt.random(collection, Random.Default);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * The limit and transform arguments are ignored, so all elements are joined untransformed,
     * whereas Kotlin applies any given limit and transform.
     */
    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix, int limit, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", null);
    }

    public static <A extends Appendable> A joinTo(Iterable iterable, A buffer, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        return (A) CollectionsKt.joinTo(iterable, buffer, separator, "", "", -1, "...", transform);
    }

    public static List listOfArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
