/*
 * A wallpaper tab that handles a pick result for request code 1. When that result is OK and
 * carries a data URI, it opens WallpaperSetActivity on that URI. handleActivityResult simply
 * delegates to a.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeItem;

public class MineWallpaperView extends WallpaperLocalView {
    public static final int REQUEST_PICK_WALLPAPER = 1;
    public List<ThemeItem> wallpaperItems = new ArrayList<>();

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        // Any other request code, a cancelled result, or missing data or URI is ignored.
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
