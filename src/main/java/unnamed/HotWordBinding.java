/*
 * Binding for the hot words layout. A static table maps four view ids to indexes, and a bitmask of
 * dirty flags tracks pending binding work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class HotWordBinding extends BaseItemHolder {
    /**
     * Filled once by the static block below, with indexes 1 to 4.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX_MAP.put(R.id.hotword_refresh_content, 1);
        VIEW_ID_INDEX_MAP.put(R.id.hotword_refresh_button, 2);
        VIEW_ID_INDEX_MAP.put(R.id.hotword_refresh_progress, 3);
        VIEW_ID_INDEX_MAP.put(R.id.hotword_list, 4);
    }

    public HotWordBinding(BindingComponent bindingComponent, View root, RecyclerView recyclerView, LinearLayout rootLayout, ImageView colorView, ImageButton button, FrameLayout frame) {
        super(bindingComponent, root, recyclerView, rootLayout, colorView, button, frame);
        this.rootLayout = rootLayout;
    }

    @Override
    public void executeBindings() {
        // Binding here only clears the flags, so afterwards hasPendingBindings reports false until
        // a flag is set again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Both methods lock this instance, so flag reads and writes made on different threads see
        // each other.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
