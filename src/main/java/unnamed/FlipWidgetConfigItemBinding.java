/*
 * Holds the views of one settings row, passed in already found, together with a dirty mask. x0
 * sets the mask and requests a rebind, n0 clears it, and q0 reports whether it is set. Each of the
 * three works under the binding's own lock. No views are written during binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevia.launcher.views.InterceptFrameLayout;
import com.model.x.launcher.R;

/**
 * Binding of flip_widget_config_item: one page of the flip widget in its settings list, with its
 * title, delete button, the widget itself and a placeholder shown until the widget is in place.
 */
public final class FlipWidgetConfigItemBinding extends vz7 {
    /**
     * Maps each child view id to its index in the layout's view array; it is filled once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View root;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView deleteButton;
    public final ImageView placeholderView;
    public final InterceptFrameLayout widgetContainer;
    public final TextView titleText;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.widget_container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.placeholder_view, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
    }

    /**
     * The views come in already found; unlike the bindings that find their own views, this
     * constructor does not tag the root.
     */
    public FlipWidgetConfigItemBinding(Object component, View root, ConstraintLayout rootLayout, AppCompatImageView deleteButton, ImageView placeholderView, InterceptFrameLayout widgetContainer, TextView titleText) {
        super(0, root, component);
        this.root = root;
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.placeholderView = placeholderView;
        this.widgetContainer = widgetContainer;
        this.titleText = titleText;
    }

    /**
     * Marks the binding dirty with the single bit 1, then asks for a rebind. The lock makes the
     * write visible to q0 and n0, which use the same lock.
     */
    public final void x0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Binding only clears the mask, so after n0 q0 returns false until x0 runs again.
     */
    @Override
    public final void n0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Pending exactly while a bit from x0 is still set.
     */
    @Override
    public final boolean q0() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
