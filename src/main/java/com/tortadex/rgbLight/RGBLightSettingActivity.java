package com.tortadex.rgbLight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.tortadex.LiveEffectItem;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.RgbSeekBarListener;
import unnamed.SeekBarController;
import unnamed.ToggleListener;

public class RGBLightSettingActivity extends BaseActivity2 {
    public final int[] F = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00};
    public final ArrayList<RGBLightItem> presetItems = new ArrayList<>();
    public WallpaperItem wallpaperItem;
    public ArrayList<LiveEffectItem> effectItems;
    public String selectedName;
    public int lightStyle;
    public int color;
    public int borderWidth = 10;
    public int speed = 3000;
    public int topRadius;
    public int bottomRadius;
    public boolean lightEnabled = true;
    public LiveEffectGLSurfaceView previewView;
    public LiveEffectGLSurfaceView preview;
    public LiveEffectGLSurfaceView lightView;
    public SeekBar speedBar;
    public SeekBar widthBar;
    public SeekBarController seekBarController;

    public static Intent createIntent(Context context, WallpaperItem item, ArrayList<LiveEffectItem> effectItems) {
        Intent intent = new Intent(context, RGBLightSettingActivity.class);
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
        this.preview = this.previewView;
        this.lightView = this.previewView;
        root.addView(this.previewView, new LinearLayout.LayoutParams(-1, 0, 1));
        Switch enable = new Switch(this);
        enable.setChecked(this.lightEnabled);
        enable.setOnCheckedChangeListener(new ToggleListener(9, this));
        root.addView(enable);
        this.speedBar = new SeekBar(this);
        this.speedBar.setOnSeekBarChangeListener(new RgbSeekBarListener(this, 0));
        root.addView(this.speedBar);
        SeekBar radiusBar = new SeekBar(this);
        radiusBar.setOnSeekBarChangeListener(new RgbSeekBarListener(this, 1));
        root.addView(radiusBar);
        this.widthBar = new SeekBar(this);
        this.widthBar.setProgress(this.borderWidth);
        this.widthBar.setOnSeekBarChangeListener(new RgbSeekBarListener(this, 2));
        root.addView(this.widthBar);
        setContentView(root);
        refreshPreview();
    }

    public void refreshPreview() {
        if (this.effectItems != null) {
            this.previewView.setLiveEffectItems(this.effectItems);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.previewView.release();
    }
}
