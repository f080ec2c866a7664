/*
 * Same slider as the media one, bound to the ringer stream and titled Ringtone; both overrides
 * already apply in the base constructor.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

public class RingtoneSeekBar extends MediaSeekBar {

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getStream() {
        return AudioManager.STREAM_RING;
    }

    @Override
    public String getTitle() {
        return "Ringtone";
    }
}
