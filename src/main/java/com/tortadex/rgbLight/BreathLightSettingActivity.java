/*
 * Shows one GL live effect view above an opacity bar and a speed bar, loading effect items from
 * the intent when they are given. The view follows the activity's resume and pause and is released
 * in onDestroy.
 */
package com.tortadex.rgbLight;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.tortadex.LiveEffectItem;
import com.tortadex.views.LiveEffectGLSurfaceView;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.SeekBarChangeHandler;
import unnamed.SettingsSeekBarListener;

public class BreathLightSettingActivity extends BaseActivity2 {
    public float breathAlpha = 1.0f;
    public int breathSpeed = 50;
    public LiveEffectGLSurfaceView lightView;
    /**
     * Alias of lightView; both fields refer to the same view.
     */
    public LiveEffectGLSurfaceView liveEffectView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.lightView = new LiveEffectGLSurfaceView(this, null);
        this.liveEffectView = this.lightView;
        root.addView(this.lightView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        ArrayList<LiveEffectItem> items = getIntent().getParcelableArrayListExtra("extra_effect_items");
        if (items != null) {
            this.lightView.setLiveEffectItems(items);
        }
        SeekBar alpha = new SeekBar(this);
        // Opacity runs from 0 to 100 and starts full, matching breathAlpha of 1.0.
        alpha.setMax(100);
        alpha.setProgress(100);
        alpha.setOnSeekBarChangeListener(new SeekBarChangeHandler(0, this));
        root.addView(alpha);
        SeekBar speed = new SeekBar(this);
        speed.setMax(100);
        // Starts at breathSpeed, 50 by default, the middle of the 0 to 100 range.
        speed.setProgress(this.breathSpeed);
        speed.setOnSeekBarChangeListener(new SettingsSeekBarListener(0, this));
        root.addView(speed);
        setContentView(root);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lightView.onResume();
    }

    @Override
    public void onPause() {
        this.lightView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release comes after super.onDestroy, once the view has already been paused in onPause.
        this.lightView.release();
    }
}
