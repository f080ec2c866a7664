package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class WallpaperCategoryView extends TabView {
    public static final String[] CATEGORIES = {"Nature", "Abstract", "City", "Animal", "Art", "Minimal"};
    public final ListView listView;
    public boolean online;

    public WallpaperCategoryView(Context context) {
        this(context, null);
    }

    public WallpaperCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listView = new ListView(context);
        addView(this.listView);
    }

    public void setup(Bundle bundle) {
        this.listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, CATEGORIES));
    }

    public void refreshOnline() {
        this.online = true;
        setup(null);
    }
}
