/*
 * Data binding for a recent-apps layout with an icon, a container and two lists. A static table
 * maps three view ids to binding indices, and a dirty-flag word, read and written under the
 * instance lock, records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class RecentAppsBinding extends RecentAppsLayoutBinding {
    public long dirtyFlags;
    /**
     * Maps the more icon and both content lists to indices 1, 2 and 3.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    static {
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.more_icon, 1);
        VIEW_ID_INDEX_MAP.put(R.id.recent_apps_content, 2);
        VIEW_ID_INDEX_MAP.put(R.id.recent_apps_content2, 3);
    }


    public RecentAppsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView moreIcon,
                             LinearLayout recentAppsContainer, RecyclerView recentAppsContent, RecyclerView recentAppsContent2) {
        super(bindingComponent, root, moreIcon, recentAppsContainer, recentAppsContent, recentAppsContent2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 1 marks the binding dirty, so hasPendingBindings reports true;
            // the rebind is requested after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads under the same lock as invalidateAll, so it sees the latest value.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
