package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

public class WallpaperRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public WallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
