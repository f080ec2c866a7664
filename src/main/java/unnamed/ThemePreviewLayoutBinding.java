/*
 * Finds the fourteen mapped views of the theme preview screen once, when the binding is built from
 * the root, and exposes them as final fields. The constructor reads each view from the array
 * mapBindings returns, at the slot sViewsWithIds gives its id, and then copies six of those
 * references into second fields. Nothing is bound afterwards: executeBindings is empty and
 * hasPendingBindings always answers false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/**
 * Binding of theme_preview_layout: wallpaper, header with name and likes, the preview strip, the
 * customize/apply bar, the customize fragment container and the progress views. loveIcon,
 * likeCountText, previewLayout, applyBar, configLayout and loadingLayout name the same views as
 * likeButton, likeCount, customizeButton, backButton, fragmentContainer and loadingView.
 */
public final class ThemePreviewLayoutBinding extends ViewDataBinding {
    /**
     * Maps each layout id to the slot the constructor reads. Slots run from 1 to 14, so adding a
     * view needs a new id, the next free slot and a larger count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wallpaper_view, 1);
        sViewsWithIds.put(R.id.preview_container, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.theme_name, 5);
        sViewsWithIds.put(R.id.like_button, 6);
        sViewsWithIds.put(R.id.like_count, 7);
        sViewsWithIds.put(R.id.prime_button, 8);
        sViewsWithIds.put(R.id.preview_list, 9);
        sViewsWithIds.put(R.id.customize_button, 10);
        sViewsWithIds.put(R.id.apply_button, 11);
        sViewsWithIds.put(R.id.config_container, 12);
        sViewsWithIds.put(R.id.apply_progress, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }

    public final ImageView wallpaperView;
    public final FrameLayout previewContainer;
    public final View previewLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView backButton;
    public final TextView themeName;
    public final ImageView likeButton;
    public final ImageView loveIcon;
    public final TextView likeCount;
    public final TextView likeCountText;
    public final ImageView primeButton;
    public final RecyclerView previewList;
    public final Button customizeButton;
    public final Button applyButton;
    public final View applyBar;
    public final FrameLayout fragmentContainer;
    public final View configLayout;
    public final ProgressBar applyProgress;
    public final ProgressBar loadingView;
    public final View loadingLayout;

    public ThemePreviewLayoutBinding(View root) {
        super(0, root, null);
        // The count 15 must stay above the highest slot, 14, or reading views[14] falls outside
        // the array. Each cast must match that view's class in the layout, or construction throws
        // ClassCastException.
        Object[] views = mapBindings(root, 15, null, sViewsWithIds);
        this.wallpaperView = (ImageView) views[1];
        this.previewContainer = (FrameLayout) views[2];
        this.headerLayout = (ConstraintLayout) views[3];
        this.backButton = (ImageView) views[4];
        this.themeName = (TextView) views[5];
        this.likeButton = (ImageView) views[6];
        // The second fields are not new views but the same objects. A change made through one
        // name, such as hiding loveIcon, also shows through likeButton. Each must be assigned
        // after the field it copies.
        this.loveIcon = this.likeButton;
        this.likeCount = (TextView) views[7];
        this.likeCountText = this.likeCount;
        this.primeButton = (ImageView) views[8];
        this.previewList = (RecyclerView) views[9];
        this.customizeButton = (Button) views[10];
        this.applyButton = (Button) views[11];
        this.previewLayout = this.customizeButton;
        this.applyBar = this.backButton;
        this.fragmentContainer = (FrameLayout) views[12];
        this.configLayout = this.fragmentContainer;
        this.applyProgress = (ProgressBar) views[13];
        this.loadingView = (ProgressBar) views[14];
        this.loadingLayout = this.loadingView;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
