package com.welrovan.theme.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

import unnamed.DispatchingReceiver;
import unnamed.ItemClickHandler;

public class WallpaperLocalView extends TabView {
    public final Context context;
    public final Activity activity;
    public ArrayList<String> wallpaperPaths = new ArrayList<>();
    public ArrayList wallpapers;
    public BaseAdapter adapter;
    public BroadcastReceiver refreshReceiver;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.activity = (Activity) context;
        loadPaths();
        ArrayList<String> names = new ArrayList<>();
        names.add("+");
        for (String path : this.wallpaperPaths) {
            names.add(new File(path).getName());
        }
        this.adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(this.adapter);
        grid.setOnItemClickListener(new ItemClickHandler(this, 3));
        addView(grid);
        this.refreshReceiver = new DispatchingReceiver(12, this);
        context.registerReceiver(this.refreshReceiver, new IntentFilter("action_theme_install_update"), Context.RECEIVER_NOT_EXPORTED);
    }

    public void loadPaths() {
        this.wallpaperPaths.clear();
        File[] files = new File(this.context.getFilesDir(), "applied_wallpaper").listFiles();
        if (files != null) {
            for (File file : files) {
                this.wallpaperPaths.add(file.getAbsolutePath());
            }
        }
    }
}
