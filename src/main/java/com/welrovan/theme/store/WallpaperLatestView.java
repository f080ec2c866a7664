package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.WallpaperBean;

public class WallpaperLatestView extends TabView {
    public final GridView gridView;
    public ArrayList<WallpaperBean> wallpapers = new ArrayList<>();
    public String category;
    public boolean online;
    public boolean paused;

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gridView = new GridView(context);
        this.gridView.setNumColumns(3);
        this.gridView.setOnItemClickListener((parent, view, position, id) -> AppUtils.startWallpaperDetail(context, this.wallpapers.get(position)));
        addView(this.gridView);
    }

    @Override
    public void refreshAdapter() {
        this.wallpapers = WpaperConfigService.parseWallpapers(WpaperConfigService.loadConfig());
        this.wallpapers.removeIf(bean -> this.category != null && !bean.tags.contains(this.category));
        ArrayList<String> titles = new ArrayList<>();
        for (WallpaperBean bean : this.wallpapers) {
            titles.add(bean.title);
        }
        this.gridView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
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
