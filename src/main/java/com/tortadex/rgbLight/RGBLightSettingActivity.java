/*
 * Settings screen for the canvas RGB edge light. It finds the RGBLightItem among the effect items
 * from the intent, shows them in a preview, and offers an enable switch, speed, radius and width
 * bars, and one colour swatch per palette entry. F is the palette these parts share: the swatches
 * are built from it, and refreshPreview pushes it into the preview's RgbLight and saves it as the
 * item's colors setting.
 */
package com.tortadex.rgbLight;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.tortadex.LiveEffectItem;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.BaseActivity2;
import unnamed.ColorSwatchClickListener;
import unnamed.LiveEffectUtils;
import unnamed.RgbLight;
import unnamed.RgbSeekBarListener;
import unnamed.SeekBarController;
import unnamed.ToggleListener;

public class RGBLightSettingActivity extends BaseActivity2 {
    /**
     * Palette of four opaque colours, replaced by the light item's own array when the intent
     * carries one.
     */
    public int[] F = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00};
    public final ArrayList<RGBLightItem> presetItems = new ArrayList<>();
    public WallpaperItem wallpaperItem;
    public ArrayList<LiveEffectItem> effectItems;
    public RGBLightItem lightItem;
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
        // effectItems must be non-null, which createIntent provides. When several RGBLightItems
        // are present, the last one wins, and F then refers to that item's colors array itself, so
        // changing an entry of F changes the item too.
        for (LiveEffectItem item : this.effectItems) {
            if (item instanceof RGBLightItem) {
                this.lightItem = (RGBLightItem) item;
                this.F = this.lightItem.colors;
                this.borderWidth = this.lightItem.borderWidth;
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        this.preview = this.previewView;
        // previewView, preview and lightView are one view under three names.
        this.lightView = this.previewView;
        root.addView(this.previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Switch enable = new Switch(this);
        enable.setChecked(this.lightEnabled);
        enable.setOnCheckedChangeListener(new ToggleListener(9, this));
        root.addView(enable);
        this.speedBar = new SeekBar(this);
        // Indexes 0, 1 and 2 tell the shared listener class whether the bar drives speed, radius
        // or width.
        this.speedBar.setOnSeekBarChangeListener(new RgbSeekBarListener(this, 0));
        root.addView(this.speedBar);
        SeekBar radiusBar = new SeekBar(this);
        radiusBar.setOnSeekBarChangeListener(new RgbSeekBarListener(this, 1));
        root.addView(radiusBar);
        this.widthBar = new SeekBar(this);
        // Starts at the item's borderWidth, 10 by default, within the bar's default 0 to 100
        // range.
        this.widthBar.setProgress(this.borderWidth);
        this.widthBar.setOnSeekBarChangeListener(new RgbSeekBarListener(this, 2));
        root.addView(this.widthBar);
        LinearLayout swatches = new LinearLayout(this);
        // Each swatch gets its palette index and its own view, so four colours give four
        // equal-width swatches 96 pixels high.
        for (int i = 0; i < this.F.length; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(this.F[i]));
            swatch.setOnClickListener(new ColorSwatchClickListener(this, i, swatch));
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, 96, 1));
        }
        root.addView(swatches);
        setContentView(root);
        this.previewView.setLiveEffectItems(this.effectItems);
    }

    /**
     * Copies the F reference into the preview's RgbLight, refreshes it, then saves F as a JSON
     * array under key colors for the wallpaper's and light item's names. Both wallpaperItem and
     * lightItem must be set, and lightItem is set only when the list held an RGBLightItem.
     */
    public void refreshPreview() {
        RgbLight light = this.previewView.getRGBLight();
        light.colors = this.F;
        light.refresh();
        LiveEffectUtils.saveEffectSetting(this, this.wallpaperItem.name, this.lightItem.name, "colors", JSONObject.wrap(this.F));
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
