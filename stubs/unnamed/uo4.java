// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), MetadataRepo.Node under its obfuscated name.
package unnamed;

import android.util.SparseArray;

public final class uo4 {
    public SparseArray a;
    public pq7 b;
}
