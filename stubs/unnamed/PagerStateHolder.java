// Stand-in for Jetpack Compose foundation PagerState holder (androidx.compose.foundation), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public class PagerStateHolder {
    public final Pager pager = new Pager();

    public static final class Pager {
        public final ParcelableSnapshotMutableIntState page = new ParcelableSnapshotMutableIntState(0);
    }
}
