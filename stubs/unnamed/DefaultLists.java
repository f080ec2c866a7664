// Stand-in for Kotlin's kotlin.collections.EmptyList (kotlin-stdlib), handing on to the real emptyList().
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DefaultLists {
    public static final List EMPTY = CollectionsKt.emptyList();
}
