package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.toolboxlib.views.ToolboxWrapView;
import com.model.x.launcher.R;

/**
 * Binds the toolbox item layout. It has no variables, so a binding pass only clears the dirty
 * flags.
 */
public final class ToolboxItemBinding extends BindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ImageView toolIcon;

    public final TextView toolLabel;

    public final ToolboxWrapView toolWrap;

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.tool_box_wrap_view, 1);
        VIEW_IDS.put(R.id.tool_box_item_iv, 2);
        VIEW_IDS.put(R.id.tool_box_item_tv, 3);
    }

    public ToolboxItemBinding(View root)
    {
        // Four slots: slot 0 is the root LinearLayout, and slots 1 to 3 are the views listed in
        // VIEW_IDS.
        this(root, BindingBase.mapBindings(root, 4, null, VIEW_IDS));
    }

    private ToolboxItemBinding(View root, Object[] views)
    {
        super(0, root, null);
        LinearLayout mboundView0 = (LinearLayout) views[0];
        toolIcon = (ImageView) views[2];
        toolLabel = (TextView) views[3];
        toolWrap = (ToolboxWrapView) views[1];
        mDirtyFlags = -1L;
        mboundView0.setTag((Object) null);
        // Stores this binding on the root view, so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Setting a non-zero flag makes hasPendingBindings report true until executeBindings has
        // run once.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
