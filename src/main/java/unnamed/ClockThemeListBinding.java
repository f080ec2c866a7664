/*
 * Binding for the clock theme list screen. It holds the back and done buttons, the wallpaper-color
 * row and its switch, and the RecyclerView of themes. A static id table places each view in a
 * slot, and the constructor copies those slots into fields. Like the other bindings here, it has
 * no expressions: it starts dirty and executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class ClockThemeListBinding extends LazyViewAttacher {
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 1 to 5 match the field
     * casts below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ImageView backButton;
    public final TextView doneButton;
    public final LinearLayout wallpaperColorRow;
    public final Switch wallpaperColorSwitch;
    public final RecyclerView themeList;

    static {
        VIEWS_WITH_IDS.put(R.id.back_button, 1);
        VIEWS_WITH_IDS.put(R.id.done_button, 2);
        VIEWS_WITH_IDS.put(R.id.wallpaper_color_row, 3);
        VIEWS_WITH_IDS.put(R.id.wallpaper_color_switch, 4);
        VIEWS_WITH_IDS.put(R.id.theme_list, 5);
    }

    public ClockThemeListBinding(View view) {
        super(0, view, null);
        // Six slots: slot 0 is the root LinearLayout, and slots 1 to 5 are the views listed in
        // VIEWS_WITH_IDS.
        Object[] boundViews = LazyViewAttacher.mapBindings(view, 6, null, VIEWS_WITH_IDS);
        this.backButton = (ImageView) boundViews[1];
        this.doneButton = (TextView) boundViews[2];
        this.wallpaperColorRow = (LinearLayout) boundViews[3];
        this.wallpaperColorSwitch = (Switch) boundViews[4];
        this.themeList = (RecyclerView) boundViews[5];
        this.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until the rebind requested next runs
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so binding is just clearing the dirty flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
