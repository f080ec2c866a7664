/*
 * Data binding for an icon style screen. The static table maps each layout view id to a slot
 * index. The constructor pulls the views out of the mapped array into typed fields. The dirty-flag
 * methods report and clear pending binding work. executeBindings binds nothing and only resets the
 * flags. Construction marks the binding dirty and requests a rebind, and every access to
 * dirtyFlags is synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.model.x.launcher.R;

public final class IconStyleBinding extends ViewDataBinding {
    public final RadioButton allAppsRadio;
    public final ImageView applyButton;
    public final ImageView backButton;
    public final ConstraintLayout container;
    public final RadioButton coverByThemeRadio;
    public final RecyclerView displayWorkspace;
    public final TextView iconShapeApplyText;
    public final TextView iconStrokeText;
    public final ViewPager2 iconStylePager;
    public final LinearLayout indicatorLayout;
    public final AppCompatRadioButton noneRadio;
    public final RadioGroup radioColorGroup;
    public final RadioGroup radioGroup;
    public final AppCompatSeekBar strokeSeekBar;
    public final AppCompatRadioButton strokeAutoFitRadio;
    public final AppCompatRadioButton strokeMoreRadio;
    public final AppCompatRadioButton strokeWhiteRadio;
    public final AppCompatRadioButton translucentRadio;
    public long dirtyFlags;

    /**
     * Index 0 has no entry in this table; the constructor reads views[0] as a FrameLayout.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.container, 1);
        viewIdIndex.put(R.id.back, 2);
        viewIdIndex.put(R.id.apply, 3);
        viewIdIndex.put(R.id.display_workspace, 4);
        viewIdIndex.put(R.id.config_container, 5);
        viewIdIndex.put(R.id.icon_style_rv, 6);
        viewIdIndex.put(R.id.indicator, 7);
        viewIdIndex.put(R.id.seekbar, 8);
        viewIdIndex.put(R.id.icon_shape_apply_tv, 9);
        viewIdIndex.put(R.id.radio_group, 10);
        viewIdIndex.put(R.id.all_apps_radio, 11);
        viewIdIndex.put(R.id.cover_by_theme, 12);
        viewIdIndex.put(R.id.icon_stroke_tv, 13);
        viewIdIndex.put(R.id.radio_color_group, 14);
        viewIdIndex.put(R.id.none, 15);
        viewIdIndex.put(R.id.translucent, 16);
        viewIdIndex.put(R.id.stroke_white, 17);
        viewIdIndex.put(R.id.stroke_auto_fit, 18);
        viewIdIndex.put(R.id.stroke_more, 19);
    }

    public IconStyleBinding(View view) {
        super(0, view, null);
        // The array has 20 slots to cover indices 0 through 19 used in the table. Each cast below
        // must match the view type that the layout declares for that id, or a ClassCastException
        // is thrown.
        Object[] views = mapBindings(view, 20, null, viewIdIndex);
        this.allAppsRadio = (RadioButton) views[11];
        this.applyButton = (ImageView) views[3];
        this.backButton = (ImageView) views[2];
        this.container = (ConstraintLayout) views[1];
        this.coverByThemeRadio = (RadioButton) views[12];
        this.displayWorkspace = (RecyclerView) views[4];
        this.iconShapeApplyText = (TextView) views[9];
        this.iconStrokeText = (TextView) views[13];
        this.iconStylePager = (ViewPager2) views[6];
        this.indicatorLayout = (LinearLayout) views[7];
        this.noneRadio = (AppCompatRadioButton) views[15];
        this.radioColorGroup = (RadioGroup) views[14];
        this.radioGroup = (RadioGroup) views[10];
        this.strokeSeekBar = (AppCompatSeekBar) views[8];
        this.strokeAutoFitRadio = (AppCompatRadioButton) views[18];
        this.strokeMoreRadio = (AppCompatRadioButton) views[19];
        this.strokeWhiteRadio = (AppCompatRadioButton) views[17];
        this.translucentRadio = (AppCompatRadioButton) views[16];
        // dirtyFlags starts at -1 with all bits set and is then narrowed to 1 under the lock
        // before requestRebind, so hasPendingBindings reports true until executeBindings runs.
        this.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        // Storing the binding as a tag on the root view under R.id.dataBinding lets it be looked
        // up from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing the bindings only zeroes the flags; no view is updated.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 1, counts as pending.
            return this.dirtyFlags != 0;
        }
    }
}
