package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeItem;

public class MineWallpaperView extends TabView {
    public static final int REQUEST_PICK_WALLPAPER = 1;
    public final Context context;
    public List<ThemeItem> wallpaperItems = new ArrayList<>();

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Button pick = new Button(context);
        pick.setText("Choose from gallery");
        pick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            ((Activity) context).startActivityForResult(intent, REQUEST_PICK_WALLPAPER);
        });
        addView(pick);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_WALLPAPER && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Intent set = new Intent(this.context, WallpaperSetActivity.class);
            set.setData(data.getData());
            this.context.startActivity(set);
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }
}
