/*
 * Builds a screen in code around a view that pulses the chosen picture in scale, and asks for an
 * image as soon as it is created. onCreate stacks the content column, a centred tip, a hidden
 * progress bar and a transparent black overlay in one FrameLayout, and seeds the speed bar from
 * the stored period preference. The pick result returns under REQUEST_PICK_IMAGE and is handed on
 * as a content URI or null.
 */
package com.tortadex.picmotion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tortadex.views.PlayView;

import unnamed.BaseActivity2;
import unnamed.CollectionUtils3;
import unnamed.SeekBarChangeHandler;
import unnamed.TaggedCallback;

public class PicMotionActivity extends BaseActivity2 {
    public static final int REQUEST_PICK_IMAGE = 1;
    public Binding binding;
    public Bitmap sourceBitmap;
    public boolean hasImage;
    public int bottomInset;

    /**
     * Center-cropped image view that redraws every frame, scaling about its centre by a sine wave
     * whose period is periodMillis.
     */
    public static class MotionView extends ImageView {
        public long periodMillis = 15000;

        public MotionView(Context context) {
            super(context);
            setScaleType(ScaleType.CENTER_CROP);
        }

        public void setBitmap(Bitmap bitmap) {
            setImageBitmap(bitmap);
        }

        public long getRealTime() {
            return this.periodMillis;
        }

        /**
         * Clamps to at least 1000 ms, which also keeps the modulo and division in onDraw away from
         * zero; setTime(200), for example, stores 1000.
         */
        public void setTime(int periodMillis) {
            this.periodMillis = Math.max(1000, periodMillis);
        }

        /**
         * Phase runs from 0 to 1 over one period, and scale swings between 0.9 and 1.1. With a
         * 15000 ms period, uptime 18750 gives phase 0.25 and scale 1.1, and uptime 22500 gives
         * phase 0.5 and scale 1.0. save and restore keep the scale from leaking into later
         * drawing, and postInvalidateOnAnimation schedules the next frame so the motion keeps
         * going.
         */
        @Override
        public void onDraw(android.graphics.Canvas canvas) {
            float phase = (SystemClock.uptimeMillis() % this.periodMillis) / (float) this.periodMillis;
            float scale = 1.0f + 0.1f * (float) Math.sin(phase * 2 * Math.PI);
            canvas.save();
            canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            super.onDraw(canvas);
            canvas.restore();
            postInvalidateOnAnimation();
        }
    }

    /**
     * Vertical panel that starts GONE and takes no space until show() makes it visible.
     */
    public static class EditPanel extends LinearLayout {
        public EditPanel(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setVisibility(GONE);
        }

        public void show() {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Holds the views built in onCreate; testSurfaceView points at the same MotionView as
     * motionView, not at a second view.
     */
    public static class Binding {
        public View contentView;
        public View overlayView;
        public View loadingView;
        public TextView tipView;
        public MotionView motionView;
        public MotionView testSurfaceView;
        public PlayView playView;
        public EditPanel editPanel;
        public SeekBar speedSeekBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new Binding();
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        this.binding.contentView = content;
        this.binding.motionView = new MotionView(this);
        this.binding.testSurfaceView = this.binding.motionView;
        content.addView(this.binding.motionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.binding.editPanel = new EditPanel(this);
        this.binding.speedSeekBar = new SeekBar(this);
        this.binding.speedSeekBar.setMax(15000);
        // The bar shows 20000 minus the stored period. The default of 15000 puts it at 5000, and
        // periods from 5000 to 20000 span the whole 0 to 15000 range, so a shorter period sits
        // further right.
        this.binding.speedSeekBar.setProgress(20000 - CollectionUtils3.getPrefs(this).getInt("pref_pic_motion_speed_time", 15000));
        this.binding.speedSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(7, this));
        this.binding.editPanel.addView(this.binding.speedSeekBar);
        this.binding.playView = new PlayView(this, null);
        this.binding.editPanel.addView(this.binding.playView);
        content.addView(this.binding.editPanel);
        root.addView(content);
        this.binding.tipView = new TextView(this);
        this.binding.tipView.setText("Pick a photo to animate");
        root.addView(this.binding.tipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        this.binding.loadingView = new ProgressBar(this);
        this.binding.loadingView.setVisibility(View.GONE);
        root.addView(this.binding.loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Added last, so it is drawn above every other child; alpha 0 keeps it invisible until
        // that alpha changes.
        this.binding.overlayView = new View(this);
        this.binding.overlayView.setBackgroundColor(Color.BLACK);
        this.binding.overlayView.setAlpha(0.0f);
        root.addView(this.binding.overlayView);
        setContentView(root);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // Passes on the picked URI, or null when the picker was cancelled or returned no
            // intent, so the callback runs once for each pick request.
            new TaggedCallback(15, this).onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
