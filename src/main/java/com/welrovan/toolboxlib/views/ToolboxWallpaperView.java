/*
 * Shows a horizontal strip of portrait wallpaper thumbnails, inflated from
 * toolbox_wallpaper_layout. Each cell is an ImageView filled from the url of a WallpaperEntry in
 * items. Tapping any cell calls KKStoreTabHostActivity.launchStore with "WALLPAPER", whichever
 * picture was touched. The strip is repopulated only through setWallpaperItems, which swaps the
 * whole list and redraws.
 */
package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.util.ArrayList;

import unnamed.WallpaperEntry;

public class ToolboxWallpaperView extends FrameLayout {
    public final RecyclerView wallpaperList;
    public final ArrayList<WallpaperEntry> items = new ArrayList<>();

    public ToolboxWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.toolbox_wallpaper_layout, this, true);
        wallpaperList = (RecyclerView) findViewById(R.id.wallpaper_list);
        wallpaperList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        wallpaperList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Converts 72 dp to pixels and makes the height 16/9 of it; at density 3.0 a cell
                // is 216 by 384 px.
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size * 16 / 9));
                // This listener is built once per holder, not per item, so it cannot know which
                // wallpaper was shown.
                image.setOnClickListener(v -> KKStoreTabHostActivity.launchStore(getContext(), "WALLPAPER", 0, false));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Passes the entry's url and the cell's ImageView to the Glide request chain.
                Glide.with(getContext()).t(items.get(position).url).P((ImageView) holder.itemView);
            }
        });
    }

    /**
     * The elements must be WallpaperEntry, or binding throws a cast error once the list scrolls
     * into view.
     */
    public void setWallpaperItems(ArrayList list) {
        items.clear();
        items.addAll(list);
        // Without this call the RecyclerView would keep its old item count and bind stale or
        // out-of-range positions.
        wallpaperList.getAdapter().notifyDataSetChanged();
    }
}
