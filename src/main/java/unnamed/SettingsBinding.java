/*
 * Data-binding class for a layout rooted in a ScrollView, exposing its LinearLayouts and one
 * ConstraintLayout as fields. sViewsWithIds gives each id a slot in the eleven-element array from
 * mapBindings, and the constructor casts each slot to its view type. The root's tag is cleared and
 * the view is tagged with this binding. The dirty flag is then set to 1 until executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class SettingsBinding extends LazyViewAttacher {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout appLockLayout;
    public final LinearLayout iconThemeLayout;
    public final LinearLayout launcherSettingLayout;
    public final LinearLayout managerDesktopLayout;
    public long mDirtyFlags = -1L;

    public final LinearLayout selectBatchLayout;
    public final LinearLayout selectCreateFolderLayout;
    public final LinearLayout settingButtonLayout;
    public final ConstraintLayout settingChooseTotalLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the indexes read in the constructor, e.g. app_lock is slot 10
        // and becomes appLockLayout; slot 0 is left for the root.
        sparseIntArray.put(R.id.setting_choose_total, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.setting_button, 3);
        sparseIntArray.put(R.id.launcher_setting_button, 4);
        sparseIntArray.put(R.id.linearLayout, 5);
        sparseIntArray.put(R.id.manager_desktop, 6);
        sparseIntArray.put(R.id.select_batch, 7);
        sparseIntArray.put(R.id.select_create_folder, 8);
        sparseIntArray.put(R.id.icon_theme, 9);
        sparseIntArray.put(R.id.app_lock, 10);
    }

    public SettingsBinding(View view) {
        super(0, view, null);
        Object[] objArr = mapBindings(view, 11, null, sViewsWithIds);
        appLockLayout = (LinearLayout) objArr[10];
        iconThemeLayout = (LinearLayout) objArr[9];
        launcherSettingLayout = (LinearLayout) objArr[4];
        // Slots 5 and 2 are cast but kept only in locals, so they still throw ClassCastException
        // if the view at that id has another type.
        LinearLayout viewGroup = (LinearLayout) objArr[5];
        managerDesktopLayout = (LinearLayout) objArr[6];
        selectBatchLayout = (LinearLayout) objArr[7];
        selectCreateFolderLayout = (LinearLayout) objArr[8];
        settingButtonLayout = (LinearLayout) objArr[3];
        settingChooseTotalLayout = (ConstraintLayout) objArr[1];
        TextView textView = (TextView) objArr[2];
        // This -1 is replaced by 1 below before the constructor returns.
        mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) objArr[0];
        scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
