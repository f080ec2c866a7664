// Stand-in for AndroidX Slice (androidx.slice:slice-core).
package androidx.slice;

import java.util.ArrayList;

public final class Slice {
    public final ArrayList<SliceItem> items = new ArrayList<>();
}
