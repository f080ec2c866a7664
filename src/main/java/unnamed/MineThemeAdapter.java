/*
 * Adapter for a grid of themes whose list entries are ThemeItem objects. Binding a tile sets its
 * name and applied mark, then shows the theme's wallpaper decoded at reduced size. Each decoded
 * wallpaper is cached by file path so later binds reuse it, and release empties that cache. A tap
 * calls the tab view's applyTheme with holder.c() and true. The constructor also builds an item
 * decoration that puts an even gap around every tile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.MineThemeTabView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's installed themes: each tile shows the theme's wallpaper and name, marked when
 * applied; a tap applies the theme. Decoded wallpapers are kept until release.
 */
public final class MineThemeAdapter extends RecyclerView.Adapter<MineThemeAdapter.TileHolder> {
    public final MineThemeTabView tabView;
    public final Context context;
    public final ArrayList items;
    public final HashMap<String, Bitmap> thumbnails = new HashMap<>();
    /**
     * An ItemDecoration that pads every side of each tile by gap.
     */
    public final RecyclerView.ItemDecoration scrollListener;
    public int selectedIndex = -1;
    public ThemeItem selectedItem;

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public TileHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image_view);
            this.name = itemView.findViewById(R.id.theme_name);
        }
    }

    public MineThemeAdapter(MineThemeTabView tabView, Context context, ArrayList items) {
        this.tabView = tabView;
        this.context = context;
        this.items = items;
        // Half the start/end padding goes on each side of every tile, so neighbors end up a full
        // padding apart. Example: 24 px padding gives 12 px per side and 24 px between tiles.
        final int gap = context.getResources().getDimensionPixelSize(R.dimen.theme_item_list_padding_start_end) / 2;
        this.scrollListener = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
    }

    public final void release() {
        // Clears the cache without recycling the bitmaps; an ImageView still showing one keeps its
        // reference.
        this.thumbnails.clear();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(this.context).inflate(R.layout.theme_latest_view_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(TileHolder holder, int position) {
        ThemeItem theme = (ThemeItem) this.items.get(position);
        holder.name.setText(theme.name);
        // Selection follows isApplied, so a recycled view does not keep the mark from an earlier
        // theme.
        holder.itemView.setSelected(theme.isApplied);
        String path = theme.wallpaperPath;
        Bitmap thumbnail = null;
        // A null path leaves thumbnail null, which clears any bitmap the recycled view still
        // showed.
        if (path != null) {
            thumbnail = this.thumbnails.get(path);
            if (thumbnail == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 4 keeps every fourth pixel in each direction. Example: 1080x1920
                // becomes 270x480, about a sixteenth of the memory.
                options.inSampleSize = 4;
                thumbnail = BitmapFactory.decodeFile(path, options);
                // A failed decode is not cached, so it is tried again on the next bind.
                if (thumbnail != null) {
                    this.thumbnails.put(path, thumbnail);
                }
            }
        }
        holder.image.setImageBitmap(thumbnail);
        // holder.c() is evaluated when the tile is tapped, not when it is bound, and each bind
        // replaces the previous listener.
        holder.itemView.setOnClickListener(v -> this.tabView.applyTheme(holder.c(), true));
    }
}
