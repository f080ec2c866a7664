/*
 * One adapter serves three screens by reading its list from whichever owner it was built with;
 * rows inflate a data-bound card, load the preview with Glide, show the like count and heart
 * state, and open the detail screen on tap.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.WallpaperLatestView;

import java.util.List;

/**
 * Wallpaper cards of the search screen (its filtered wallpapers), of the wallpaper detail page
 * (its related wallpapers) or of the wallpaper tabs' Latest and category pages: a tap opens the
 * wallpaper, the heart likes it.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperHolder> {
    /**
     * Must be a WallpaperLatestView, ThemeSearchMainActivity or WallpaperDetailFragment; any other
     * type fails the final cast in items().
     */
    public final Object owner;
    /**
     * Two columns.
     */
    public final GridLayoutManager layoutManager = new GridLayoutManager(2);
    /**
     * Created once, on the first onCreateViewHolder, from the parent's context.
     */
    public ThemeItemDecoration itemDecoration;

    public WallpaperAdapter(Object owner) {
        this.owner = owner;
    }

    /**
     * Re-read on every call, so the count and each bind follow the owner's current list rather
     * than a copy.
     */
    public final List items() {
        if (this.owner instanceof WallpaperLatestView) {
            return ((WallpaperLatestView) this.owner).wallpapers;
        }
        return this.owner instanceof ThemeSearchMainActivity
                ? ((ThemeSearchMainActivity) this.owner).filteredWallpapers
                : ((WallpaperDetailFragment) this.owner).items;
    }

    @Override
    public final int getItemCount() {
        return items().size();
    }

    @Override
    public final WallpaperHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (this.itemDecoration == null) {
            this.itemDecoration = new ThemeItemDecoration(3, context);
        }
        WallpaperItemBinding binding = (WallpaperItemBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.wallpaper_feed_item_view, parent, false);
        return new WallpaperHolder(binding);
    }

    @Override
    public final void onBindViewHolder(WallpaperHolder holder, int position) {
        WallpaperItemBinding binding = holder.binding;
        WallpaperBean bean = (WallpaperBean) items().get(position);
        Context context = holder.itemView.getContext();
        // The prime badge is hidden on every bind, so a recycled row never shows it.
        binding.primeIcon.setVisibility(View.GONE);
        Glide.with(context).t(bean.previewUrl).P(binding.wallpaperImage);
        binding.likeNum.setText(String.valueOf(bean.likeCount));
        binding.likeIcon.setImageResource(bean.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        // Only detail-page cards get a like handler; on the other screens the heart is
        // display-only.
        if (this.owner instanceof WallpaperDetailFragment) {
            binding.wallpaperLike.setOnClickListener(new ClickHandler4(bean, binding, this.owner, 1));
        }
        // The lambda captures this row's bean, so each rebind installs a fresh listener for the
        // new item.
        holder.itemView.setOnClickListener(view -> AppUtils.startWallpaperDetail(context, bean));
    }

    /**
     * Row of the wallpaper grid with its binding.
     */
    public static final class WallpaperHolder extends RecyclerView.ViewHolder {
        public final WallpaperItemBinding binding;

        public WallpaperHolder(WallpaperItemBinding binding) {
            // binding.q becomes the holder's itemView.
            super(binding.q);
            this.binding = binding;
        }
    }
}
