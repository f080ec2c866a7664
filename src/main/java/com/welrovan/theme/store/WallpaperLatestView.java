/*
 * Tab listing wallpapers from WpaperConfigService, narrowed to one tag when category is set.
 * release sets paused and detaches the adapter, and resume clears paused and refreshes.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import unnamed.WallpaperAdapter;
import unnamed.WallpaperBean;

public class WallpaperLatestView extends TabView {
    public final RecyclerView recyclerView;
    /**
     * Field initializers run after the TabView constructor and before the body below, so the
     * adapter's layoutManager exists when it is attached.
     */
    public final WallpaperAdapter adapter = new WallpaperAdapter(this);
    public ArrayList<WallpaperBean> wallpapers = new ArrayList<>();
    public String category;
    public boolean online;
    public boolean paused;

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(this.adapter.layoutManager);
        addView(this.recyclerView);
    }

    @Override
    public void refreshAdapter() {
        this.wallpapers = WpaperConfigService.parseWallpapers(WpaperConfigService.loadConfig());
        // A null category keeps every bean; with "Nature", a bean tagged [Nature, Sea] stays and
        // one tagged [City] is dropped.
        this.wallpapers.removeIf(bean -> this.category != null && !bean.tags.contains(this.category));
        this.recyclerView.setAdapter(this.adapter);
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
        this.recyclerView.setAdapter(null);
    }
}
