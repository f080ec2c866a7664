package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding for a colour config row. With no variables, binding only clears the dirty flags.
 */
public final class ColorConfigItemBinding extends BindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.color_config_icon, 1);
        VIEW_IDS.put(R.id.color_config_name, 2);
    }

    public ColorConfigItemBinding(View root)
    {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the icon and slot 2 the name.
        this(root, BindingBase.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ColorConfigItemBinding(View root, Object[] views)
    {
        super(0, root, null);
        // The views have no binding fields; the casts only check their types.
        ImageView colorIcon = (ImageView) views[1];
        TextView colorName = (TextView) views[2];
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays non-zero until executeBindings runs, so hasPendingBindings reports true until
            // then.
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
