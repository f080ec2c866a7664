/*
 * Volume slider for one audio stream, music here. It starts at the stream's current level, with
 * the stream's maximum as its range, and writes each user move straight to the system volume.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.x.launcher.R;

public class MediaSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.switchwidget_ringtoneseekbar, this, true);
        TextView title = findViewById(R.id.title);
        title.setText(getTitle());
        title.setTextColor(0xffffffff);
        this.seekBar = findViewById(R.id.seekbar);
        // getStream and getTitle run inside this constructor, so an override runs before its
        // subclass's own fields are set and must not rely on them.
        this.seekBar.setMax(this.audioManager.getStreamMaxVolume(getStream()));
        this.seekBar.setProgress(this.audioManager.getStreamVolume(getStream()));
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    public int getStream() {
        return AudioManager.STREAM_MUSIC;
    }

    public String getTitle() {
        return "Media";
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user moves write back. Flags 0 set the volume without showing the system volume
        // panel or playing a sound.
        if (fromUser) {
            this.audioManager.setStreamVolume(getStream(), progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
