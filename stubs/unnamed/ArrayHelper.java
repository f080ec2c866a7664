// Stand-in for androidx.collection's ScatterMap metadata fill (androidx.collection:collection) under a plain name.
package unnamed;

import java.util.Arrays;

public final class ArrayHelper {
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
