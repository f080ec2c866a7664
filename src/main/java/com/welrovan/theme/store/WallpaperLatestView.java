package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WallpaperLatestView extends TabView {
    public final GridView gridView;
    public boolean online;
    public boolean paused;

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gridView = new GridView(context);
        this.gridView.setNumColumns(3);
        addView(this.gridView);
    }

    public void refreshOnline() {
        this.online = true;
        refresh();
    }

    public void resume() {
        this.paused = false;
        refresh();
    }

    public void release() {
        this.paused = true;
        this.gridView.setAdapter(null);
    }
}
