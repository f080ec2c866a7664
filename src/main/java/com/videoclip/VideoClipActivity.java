/*
 * Trims a video given by URI. It reads the video's duration, plays it in a VideoView above a
 * ClipContainer strip, and turns the strip's fractional selection into start and end times in
 * milliseconds. refreshPlayback replays the selected span and schedules a handler message for its
 * end, so selection changes, the handler and onDestroy all share startTime, endTime and that
 * pending message. Below the strip sit a speed seek bar and cancel and OK buttons whose handlers
 * are built with this activity; a hidden shade and progress bar cover the screen until
 * hideProgress hides them again.
 */
package com.videoclip;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import java.io.File;

import unnamed.ActionClickListener;
import unnamed.ClickHandler2;
import unnamed.MultiHandler;
import unnamed.PlaybackController;
import unnamed.SettingsSeekBarListener;

public class VideoClipActivity extends Activity implements ClipContainer.SelectionListener {
    public Binding binding;
    public Uri videoUri;
    public String sourcePath;
    public long duration;
    public long startTime;
    public long endTime;
    public boolean fullScreen = true;
    public float playbackSpeed = 1.0f;
    public float videoSpeed = 1.0f;
    public String outputPath;
    public PlaybackController playbackController;
    public VideoView videoView;
    public ClipContainer clipContainer;
    public MultiHandler handler;

    /**
     * Holds the overlay views: the progress bar and the shade behind it.
     */
    public static class Binding {
        public ProgressBar progressBar;
        public View contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.videoUri = getIntent().getData();
        this.sourcePath = resolvePath(this.videoUri);
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, this.videoUri);
                // extractMetadata returns null when the duration is missing, so parseLong throws
                // like any other failure, and the catch below sets the duration to 0.
                this.duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            this.duration = 0L;
        }
        // The initial selection is at most the first 30 seconds: a 90000 ms video gives endTime
        // 30000, a 12000 ms video gives 12000, and a failed read gives 0.
        this.endTime = Math.min(this.duration, 30000L);
        this.handler = new MultiHandler(this, 7);
        this.playbackController = new PlaybackController();
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        this.videoView = new VideoView(this);
        this.videoView.setVideoURI(this.videoUri);
        column.addView(this.videoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.clipContainer = new ClipContainer(this, null);
        this.clipContainer.selectionListener = this;
        column.addView(this.clipContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (64 * getResources().getDisplayMetrics().density)));
        SeekBar speed = new SeekBar(this);
        // Starts the speed bar at its midpoint, 50 of the default maximum of 100.
        speed.setProgress(50);
        speed.setOnSeekBarChangeListener(new SettingsSeekBarListener(8, this));
        column.addView(speed);
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ActionClickListener(25, this));
        buttons.addView(cancel);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickHandler2(18, this));
        buttons.addView(done);
        column.addView(buttons);
        root.addView(column);
        this.binding = new Binding();
        // The shade is clickable, so once shown it takes the touches meant for the controls
        // beneath it; both the shade and the progress bar start hidden.
        View shade = new View(this);
        shade.setBackgroundColor(0x99000000);
        shade.setClickable(true);
        shade.setVisibility(View.GONE);
        root.addView(shade);
        this.binding.contentView = shade;
        this.binding.progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        this.binding.progressBar.setMax(100);
        this.binding.progressBar.setVisibility(View.GONE);
        root.addView(this.binding.progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        // This runs only after videoView and handler exist, because refreshPlayback uses both.
        refreshPlayback();
    }

    /**
     * A file URI gives its path directly. Other URIs are queried for the media DATA column, and
     * any exception or a null or empty cursor gives null, so sourcePath may be null.
     */
    public String resolvePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public Binding getBinding() {
        return this.binding;
    }

    public String getSourcePath() {
        return this.sourcePath;
    }

    /**
     * The path is created on the first call and cached, so later calls in this activity return the
     * same timestamped file in the app's external clip folder; mkdirs does nothing when the folder
     * already exists.
     */
    public String getOutputPath() {
        if (this.outputPath == null) {
            File dir = new File(getExternalFilesDir(null), "clip");
            dir.mkdirs();
            this.outputPath = new File(dir, "clip_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        }
        return this.outputPath;
    }

    @Override
    public void onSelectionChanged(float start, float end, boolean finished) {
        // The fractions scale by the full duration, e.g. 0.2 and 0.7 of 60000 ms give 12000 and
        // 42000. Playback restarts only on a finished change, so dragging updates the times
        // without seeking at every step.
        this.startTime = (long) (start * this.duration);
        this.endTime = (long) (end * this.duration);
        if (finished) {
            refreshPlayback();
        }
    }

    public void refreshPlayback() {
        // startTime is cast to int for seekTo, so it must fit in int milliseconds.
        this.videoView.seekTo((int) this.startTime);
        this.videoView.start();
        // Removing any pending message 0 first keeps a single end-of-span message in flight. The
        // delay is the span length, e.g. 30000 ms for 12000 to 42000, or 0 when the end is not
        // after the start.
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageDelayed(0, Math.max(0L, this.endTime - this.startTime));
    }

    public void hideProgress() {
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.contentView.setVisibility(View.GONE);
    }

    /**
     * Has the same effect as hideProgress.
     */
    public void dismissProgress() {
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so none reaches the handler
        // after the activity is gone.
        this.handler.removeCallbacksAndMessages(null);
    }
}
