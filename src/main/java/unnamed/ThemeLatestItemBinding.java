/*
 * Binds theme_latest_view_item by mapping its views in one pass. The static sViewsWithIds table
 * gives each view id a slot index. mapBindings fills a seven-slot array from the root, and the
 * constructor casts slots 1 to 6 into typed fields. No variables are bound, so executeBindings
 * does nothing and nothing is ever pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

/**
 * Binding of theme_latest_view_item: the theme preview, its prime badge, name and like counter.
 */
public class ThemeLatestItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match a cast in the constructor and stay below the array size of 7.
        // Slot 0 gets no id in this table.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.prime_icon, 2);
        sViewsWithIds.put(R.id.theme_name, 3);
        sViewsWithIds.put(R.id.theme_like, 4);
        sViewsWithIds.put(R.id.theme_like_icon, 5);
        sViewsWithIds.put(R.id.theme_like_num, 6);
    }

    public final View root;
    public final ShapeableImageView previewImage;
    public final ImageView badgeView;
    public final TextView nameText;
    public final View likeButton;
    public final ImageView loveIcon;
    public final TextView likeCountText;

    public ThemeLatestItemBinding(View view) {
        super(0, view, null);
        // The count 7 is one more than the highest index used. A new view needs a table entry, a
        // larger count and a new field.
        Object[] bindings = mapBindings(view, 7, null, sViewsWithIds);
        this.root = view;
        // A view whose type in the layout differs from the cast makes construction fail with
        // ClassCastException.
        this.previewImage = (ShapeableImageView) bindings[1];
        this.badgeView = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.likeButton = (View) bindings[4];
        this.loveIcon = (ImageView) bindings[5];
        this.likeCountText = (TextView) bindings[6];
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
