/*
 * Shows a horizontal strip of tall theme thumbnails, inflated from toolbox_theme_layout. Each cell
 * is an ImageView whose picture comes from the second string of a StringPair in items. A tap on
 * any cell calls KKStoreTabHostActivity.launchStore with "THEME". The list should be changed
 * through setThemeItems, because editing items directly does not notify the adapter.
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

import unnamed.StringPair;

public class ToolboxThemeView extends FrameLayout {
    public final RecyclerView themeList;
    public final ArrayList<StringPair> items = new ArrayList<>();

    public ToolboxThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.toolbox_theme_layout, this, true);
        themeList = (RecyclerView) findViewById(R.id.theme_list);
        themeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        themeList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Converts 72 dp to pixels. The height is the width times 16/9, so at density 2.0
                // a cell is 144 by 256 px.
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size * 16 / 9));
                // Every cell shares the same action, and the tapped position is not passed on.
                image.setOnClickListener(v -> KKStoreTabHostActivity.launchStore(getContext(), "THEME", 0, false));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Passes the pair's second string and this cell's ImageView to the Glide request
                // chain.
                Glide.with(getContext()).t(items.get(position).second).P((ImageView) holder.itemView);
            }
        });
    }

    /**
     * The raw list must hold StringPair elements; any other type fails with a cast error only when
     * a cell is bound.
     */
    public void setThemeItems(ArrayList list) {
        items.clear();
        items.addAll(list);
        // Issues a full refresh with no per-item change events, so every visible cell rebinds.
        themeList.getAdapter().notifyDataSetChanged();
    }
}
