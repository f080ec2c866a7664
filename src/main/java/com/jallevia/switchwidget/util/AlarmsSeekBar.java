/*
 * A labelled seek bar that shows and sets the alarm stream volume. On construction it inflates the
 * ringtone seek bar layout and swaps in the alarm icon and title. It applies the saved font and
 * sets the bar's range and position from AudioManager. Moving the bar writes its progress to
 * STREAM_ALARM. While the view is attached, a content observer on the alarm volume setting copies
 * the stream volume back into the bar, so changes made elsewhere show up.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.FontManager;

public class AlarmsSeekBar extends FrameLayout {

	/**
	 * Its range runs from 0 to the alarm stream's maximum volume.
	 */
	public SeekBar seekBar;
	public AudioManager audioManager;

	public AlarmsSeekBar(Context context) {
		super(context);
		setupView();
	}

	public AlarmsSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView();
	}

	public AlarmsSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupView();
	}

	/**
	 * All three constructors call this, so audioManager and seekBar are ready before the view is
	 * attached and the observer can fire.
	 */
	public final void setupView() {
		audioManager = (AudioManager) getContext().getSystemService(
				Context.AUDIO_SERVICE);

		// Inflate the layout dynamically
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The ringtone layout is reused here. The icon and title set below are what mark it as the
		// alarm control.
		inflater.inflate(R.layout.switchwidget_ringtoneseekbar, this, true); // Add
																				// inflated
																				// layout
																				// as
																				// part
																				// of
																				// the
																				// FrameLayout

		// Find the ImageView within the layout
		ImageView alarmImageView = (ImageView) findViewById(R.id.icon_lowl);
		alarmImageView.setImageResource(R.drawable.switcher_volumn_alarm_min); // Set
																				// alarm
																				// icon

		TextView textView = (TextView) findViewById(R.id.title);
		textView.setText(R.string.switch_seekbar_alarms);
		// The font is applied only when a saved typeface exists.
		final Typeface savedTypeface = FontManager.getSavedTypeface(getContext());
        if (savedTypeface != null) {
            textView.setTypeface(savedTypeface,FontManager.getSavedStyle(getContext()));
        }
		textView.setTextColor(getContext().getResources().getColor(
				android.R.color.white)); // Set text color to white

		seekBar = (SeekBar) findViewById(R.id.seekbar);

		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_ALARM);
		// For example, a maximum of 7 gives eight positions, 0 to 7, and each one matches one
		// volume step.
		seekBar.setMax(maxVolume);

		int currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_ALARM);
		// The initial progress is set before the listener is attached, so this first value is not
		// written back to AudioManager.
		seekBar.setProgress(currentVolume);

		seekBar.setOnSeekBarChangeListener(seekBarListener);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The observer watches the alarm volume setting and its descendant URIs, but only while
		// the view is on screen.
		getContext().getContentResolver().registerContentObserver(
				Settings.System.getUriFor(Settings.System.VOLUME_ALARM), true,
				volumeObserver);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unregistering here balances the registration in onAttachedToWindow, so a detached view
		// gets no more callbacks.
		getContext().getContentResolver().unregisterContentObserver(volumeObserver);
		super.onDetachedFromWindow();
	}

	public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// fromUser is not checked, so progress set by the observer also calls setStreamVolume,
			// using the value it just read. Flags of 0 request no system volume UI and no sound.
			audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress,
					0);
		}
	};

	/**
	 * The no-argument Handler binds to the looper of the thread building the view. That is where
	 * onChange runs and where it touches seekBar.
	 */
	public final ContentObserver volumeObserver = new ContentObserver(
			new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// The real stream volume is read again instead of relying on the change notice, so the
			// bar always shows the current level.
			int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
            seekBar.setProgress(currentVolume);
		}
	};
}
