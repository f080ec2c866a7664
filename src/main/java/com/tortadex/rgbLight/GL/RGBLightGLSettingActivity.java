/*
 * Settings screen for the GL RGB light: a preview view above four seek bars, fed the wallpaper
 * item and the effect items packed by createIntent. Each bar passes its index, 0 to 3, to its
 * listener, and applyColors writes the colour array to preferences.
 */
package com.tortadex.rgbLight.GL;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.tortadex.LiveEffectItem;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.RgbSeekListener;

public class RGBLightGLSettingActivity extends BaseActivity2 {
    public WallpaperItem wallpaperItem;
    public ArrayList<LiveEffectItem> effectItems;
    /**
     * Default palette of opaque red, green and blue, stored by applyColors.
     */
    public int[] colors = {0xffff0000, 0xff00ff00, 0xff0000ff};
    /**
     * These four values start at 50, the same point where the four bars start.
     */
    public int brightness = 50;
    public int colorValue = 50;
    public int speedValue = 50;
    public int sizeValue = 50;
    public int lightMode;
    public int lightValue;
    public LiveEffectGLSurfaceView previewView;
    public LiveEffectGLSurfaceView surfaceView;
    /**
     * previewView, surfaceView and glHolder all refer to one view.
     */
    public LiveEffectGLSurfaceView glHolder;

    public static Intent createIntent(Context context, WallpaperItem item, ArrayList<LiveEffectItem> effectItems) {
        Intent intent = new Intent(context, RGBLightGLSettingActivity.class);
        intent.putExtra("extra_wallpaper_item", item);
        intent.putParcelableArrayListExtra("extra_effect_items", effectItems);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wallpaperItem = getIntent().getParcelableExtra("extra_wallpaper_item");
        this.effectItems = getIntent().getParcelableArrayListExtra("extra_effect_items");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        this.surfaceView = this.previewView;
        this.glHolder = this.previewView;
        root.addView(this.previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        for (int mode = 0; mode < 4; mode++) {
            SeekBar bar = new SeekBar(this);
            // SeekBar's default maximum is 100, so each bar starts halfway.
            bar.setProgress(50);
            bar.setOnSeekBarChangeListener(new RgbSeekListener(this, mode));
            root.addView(bar);
        }
        setContentView(root);
        // Items are passed on only when the extra was present.
        if (this.effectItems != null) {
            this.previewView.setLiveEffectItems(this.effectItems);
        }
    }

    public void applyColors() {
        // Stores the array as text under key colors in rgb_light_gl; the default palette becomes
        // "[-65536, -16711936, -16776961]", written as signed ints rather than hex.
        getSharedPreferences("rgb_light_gl", Context.MODE_PRIVATE).edit().putString("colors", java.util.Arrays.toString(this.colors)).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.previewView.onResume();
    }

    @Override
    public void onPause() {
        this.previewView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.previewView.release();
    }
}
