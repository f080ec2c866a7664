/*
 * Screen for building the photo wall wallpaper. It lists the image files stored under the app's
 * external wallpaper_wall folder in a three-column grid. It lets the user pick more images from
 * any content provider and has a button to apply the wall. Picked URIs are gathered in
 * onActivityResult and handed to a background thread together with the activity.
 */
package com.midelor.wallpaperwall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ClickHandler2;
import unnamed.ConfigListAdapter;
import unnamed.DispatchTask;
import unnamed.ResultLauncher;

public class WallpaperWallGuideActivity extends Activity {
    public static final int REQUEST_PICK_PHOTOS = 1;
    public static int sPosition;
    public final ArrayList<String> wallpapers = new ArrayList<>();
    /**
     * Alias of wallpapers, not a copy.
     */
    public final ArrayList<String> photos = this.wallpapers;
    public final ArrayList<String> imagePaths = new ArrayList<>();
    public ResultLauncher mediaPickerLauncher;
    public ConfigListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadWallpapers();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter = new ConfigListAdapter(7, this);
        grid.setAdapter(this.adapter);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button add = new Button(this);
        add.setText("Add photos");
        add.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            // With EXTRA_ALLOW_MULTIPLE the picker may return several images, and these arrive as
            // ClipData rather than through getData.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, REQUEST_PICK_PHOTOS);
        });
        root.addView(add);
        Button apply = new Button(this);
        apply.setText("Set as wallpaper");
        apply.setOnClickListener(new ClickHandler2(19, this));
        root.addView(apply);
        setContentView(root);
    }

    public void loadWallpapers() {
        this.wallpapers.clear();
        // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
        // returns null for a missing folder. Either way the list stays empty.
        File dir = getExternalFilesDir(null);
        File[] files = dir == null ? null : new File(dir, "wallpaper_wall").listFiles();
        if (files != null) {
            for (File file : files) {
                this.wallpapers.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_PHOTOS || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Multi-select results come back in ClipData, while a single pick may only set getData, so
        // both are checked with ClipData first.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // imagePaths is emptied on the UI thread before the worker starts, so each import run
        // begins from an empty list.
        this.imagePaths.clear();
        new Thread(new DispatchTask(20, this, uris)).start();
    }
}
