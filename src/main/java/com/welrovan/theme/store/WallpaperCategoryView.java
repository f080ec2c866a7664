/*
 * Tab that lists wallpaper category names from WpaperConfigService and, when one is tapped, swaps
 * the list for a WallpaperLatestView filtered to that category. setup and both refresh paths
 * reload the names and return to the list.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

public class WallpaperCategoryView extends TabView {
    public ArrayList<String> categories = new ArrayList<>();
    public final ListView listView;
    public final WallpaperLatestView categoryWallpapers;
    public boolean online;

    public WallpaperCategoryView(Context context) {
        this(context, null);
    }

    public WallpaperCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listView = new ListView(context);
        // A tapped position indexes straight into categories, which stays aligned with the rows
        // because setup replaces the list and the adapter together.
        this.listView.setOnItemClickListener((parent, view, position, id) -> openCategory(this.categories.get(position)));
        addView(this.listView);
        this.categoryWallpapers = new WallpaperLatestView(context, null);
        addView(this.categoryWallpapers);
    }

    public void setup(Bundle bundle) {
        this.categories = WpaperConfigService.parseCategories(WpaperConfigService.getWallpaperTagConfig());
        this.listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, this.categories));
        this.listView.setVisibility(VISIBLE);
        this.categoryWallpapers.setVisibility(GONE);
    }

    public void openCategory(String category) {
        // Set before refresh() so the wallpaper view already holds the new name when that call
        // runs.
        this.categoryWallpapers.category = category;
        this.categoryWallpapers.refresh();
        this.listView.setVisibility(GONE);
        this.categoryWallpapers.setVisibility(VISIBLE);
    }

    @Override
    public void refreshAdapter() {
        setup(null);
    }

    /**
     * Records the online flag, then reloads exactly as refreshAdapter does.
     */
    public void refreshOnline() {
        this.online = true;
        setup(null);
    }
}
