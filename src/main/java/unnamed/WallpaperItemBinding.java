/*
 * Data-binding class for a wallpaper list item. It exposes the wallpaper image, prime icon, like
 * row, like icon and like count views. It binds no variables, so executeBindings only clears the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.model.x.launcher.R;

public final class WallpaperItemBinding extends ViewDataBinding {

    public final ImageView likeIcon;

    public final TextView likeNum;

    public final ImageView primeIcon;

    public final ImageView wallpaperImage;

    public final LinearLayout wallpaperLike;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root card view takes slot 0 and is not in this map; the listed ids fill slots 1 to
        // 5.
        sViewsWithIds.put(R.id.wallpaper_item, 1);
        sViewsWithIds.put(R.id.prime_icon, 2);
        sViewsWithIds.put(R.id.wallpaper_like, 3);
        sViewsWithIds.put(R.id.like_icon, 4);
        sViewsWithIds.put(R.id.like_num, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public WallpaperItemBinding(View view) {
        super(0, view, null);
        // mapBindings returns six slots: the root at 0 and the mapped ids at the indexes given in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds);
        this.likeIcon = (ImageView) bindings[4];
        this.likeNum = (TextView) bindings[5];
        this.primeIcon = (ImageView) bindings[2];
        this.wallpaperImage = (ImageView) bindings[1];
        this.wallpaperLike = (LinearLayout) bindings[3];
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty and requests a rebind, so executeBindings runs once after
            // construction.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
