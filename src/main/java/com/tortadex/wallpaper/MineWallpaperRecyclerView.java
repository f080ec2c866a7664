package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

public class MineWallpaperRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
