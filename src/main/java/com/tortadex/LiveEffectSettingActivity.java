/*
 * Shows a settings screen that previews live effects in a GL surface. Below the preview sit a
 * breathing-mode label, a speed slider and a horizontal list of effect items. The item list and
 * the selected key arrive as intent extras. updatePreview filters the items by that key and gives
 * the result to the preview view. The preview's resume, pause and release calls follow the
 * activity's own lifecycle callbacks, and slider and list events go to handler objects built with
 * this activity.
 */
package com.tortadex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.views.LiveEffectGLSurfaceView;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.MultiTypeListAdapter;
import unnamed.ObjectWrapper2;
import unnamed.SeekBarChangeHandler;

public class LiveEffectSettingActivity extends BaseActivity2 {
    /**
     * Starts empty so a missing extra leaves a usable list; the adapter is given this same list
     * object.
     */
    public ArrayList<LiveEffectItem> effectItems = new ArrayList<>();
    public LiveEffectItem selectedItem;
    /**
     * When null, every item passes the filter in updatePreview.
     */
    public String selectedKey;
    public int breathMode;
    /**
     * The midpoint of the slider's 0 to 100 range.
     */
    public int breathSpeed = 50;
    public LiveEffectGLSurfaceView previewView;
    public LiveEffectGLSurfaceView liveEffectView;
    public TextView breathModeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Returns null when the extra is absent, in which case the empty default list is kept.
        ArrayList<LiveEffectItem> items = intent.getParcelableArrayListExtra("extra_effect_items");
        if (items != null) {
            this.effectItems = items;
        }
        this.selectedKey = intent.getStringExtra("extra_selected_key");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        // Both fields refer to the one surface view.
        this.liveEffectView = this.previewView;
        // Height 0 with weight 1 gives the preview all the vertical space the other rows leave.
        root.addView(this.previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.breathModeText = new TextView(this);
        root.addView(this.breathModeText);
        SeekBar speed = new SeekBar(this);
        speed.setMax(100);
        speed.setProgress(this.breathSpeed);
        speed.setOnSeekBarChangeListener(new SeekBarChangeHandler(6, this));
        root.addView(speed);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(this, this.effectItems, this.selectedKey);
        adapter.listener = new ObjectWrapper2(0, this);
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        // Runs after setContentView so the preview starts with the selected items.
        updatePreview();
    }

    public void updatePreview() {
        ArrayList<LiveEffectItem> shown = new ArrayList<>();
        for (LiveEffectItem item : this.effectItems) {
            // A null key shows everything. Otherwise only items whose key equals it are shown:
            // with key "b" and items a, b, c, only b is shown, and two items keyed "b" would both
            // be shown.
            if (this.selectedKey == null || this.selectedKey.equals(item.getKey())) {
                shown.add(item);
            }
        }
        // A fresh list is built on each call rather than changing the one passed before.
        this.previewView.setLiveEffectItems(shown);
    }

    public void showBreathMode(int mode) {
        // Displays the mode one-based, so mode 0 reads "Mode 1".
        this.breathModeText.setText("Mode " + (mode + 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.previewView.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the GL view before the activity finishes its own pause.
        this.previewView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preview only after the activity's own teardown has run.
        this.previewView.release();
    }
}
