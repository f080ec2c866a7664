// Stand-in for AndroidX RecyclerView's RecycledViewPool.ScrapData (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import java.util.ArrayList;

public final class ScrapBucket {
    public final ArrayList views = new ArrayList();
    public int maxSize = 5;
}
