package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryRecycleView extends FrameLayout {
    public final ArrayList<String> categoryTags = new ArrayList<>();
    public final HashMap<String, ArrayList> wallpaperItemsByCategory = new HashMap<>();
    public final ListView listView;

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listView = new ListView(context);
        addView(this.listView);
    }

    public void setData(ArrayList items, ArrayList tabs) {
        categoryTags.clear();
        wallpaperItemsByCategory.clear();
        for (Object tab : tabs) {
            categoryTags.add((String) tab);
            wallpaperItemsByCategory.put((String) tab, new ArrayList());
        }
        for (Object element : items) {
            ArrayList categoryItems = wallpaperItemsByCategory.get(((WallpaperItem) element).category);
            if (categoryItems != null) {
                categoryItems.add(element);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, categoryTags));
    }
}
