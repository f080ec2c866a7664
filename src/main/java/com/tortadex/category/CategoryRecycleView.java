/*
 * Shows wallpaper categories in a three-column grid, with one cell per category tab. setData
 * groups WallpaperItem objects by their category string into lists per tab. It then builds one row
 * per tab, using the path of that tab's first item as the icon. The rows live in anchorData, which
 * is the adapter's item source, so setData rebuilds it and then notifies the adapter.
 */
package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnchorData;
import unnamed.CategoryEntry;
import unnamed.CategoryOwner;
import unnamed.CategoryRow;
import unnamed.CategoryTag;
import unnamed.MultiTypeListAdapter;

public class CategoryRecycleView extends RecyclerView {
    public final ArrayList<CategoryTag> categoryTags = new ArrayList<>();
    public final HashMap<String, ArrayList> wallpaperItemsByCategory = new HashMap<>();
    public final AnchorData anchorData = new AnchorData();
    public final MultiTypeListAdapter adapter = new MultiTypeListAdapter(0);

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adapter.items = this.anchorData;
        this.adapter.payload = context;
        this.adapter.listener = new CategoryOwner(8, this);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(this.adapter);
    }

    public void setData(ArrayList items, ArrayList tabs) {
        // Clearing all three makes repeated calls replace the data rather than add to it.
        categoryTags.clear();
        wallpaperItemsByCategory.clear();
        anchorData.rows.clear();
        for (Object tab : tabs) {
            // Each tab string serves as both id and title; an entry that is not a String throws
            // ClassCastException.
            categoryTags.add(new CategoryTag((String) tab, (String) tab));
            // A repeated tab name replaces the earlier list, so tabs "a" and "a" give two rows
            // that share one list.
            wallpaperItemsByCategory.put((String) tab, new ArrayList());
        }
        for (Object element : items) {
            ArrayList categoryItems = wallpaperItemsByCategory.get(((WallpaperItem) element).category);
            // Items whose category matches no tab are dropped.
            if (categoryItems != null) {
                categoryItems.add(element);
            }
        }
        for (CategoryTag tag : categoryTags) {
            ArrayList categoryItems = wallpaperItemsByCategory.get(tag.title);
            // A category with no items gets a null icon.
            String icon = categoryItems.isEmpty() ? null : ((WallpaperItem) categoryItems.get(0)).path;
            anchorData.rows.add(new CategoryRow(1, new CategoryEntry(tag.title, tag.title, icon, null)));
        }
        adapter.notifyDataSetChanged();
    }
}
