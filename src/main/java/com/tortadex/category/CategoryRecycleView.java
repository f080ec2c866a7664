package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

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
}
