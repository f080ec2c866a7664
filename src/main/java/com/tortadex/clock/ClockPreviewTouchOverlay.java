/*
 * Drags either the time or the date of the preview's clock with a finger. Positions are held as
 * fractions of this view's size. On ACTION_DOWN it picks whichever element is vertically nearer
 * the touch, and that element follows the finger. On ACTION_UP the settings are copied back
 * through the hosting OrdinaryClockSettingActivity.
 */
package com.tortadex.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortadex.views.LiveEffectGLSurfaceView;

import unnamed.ClockLayerListener;
import unnamed.SimpleOrdinaryClock;

public class ClockPreviewTouchOverlay extends View {
    public LiveEffectGLSurfaceView previewView;
    public ClockLayerListener layerListener;
    public boolean draggingDate;

    public ClockPreviewTouchOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewView(LiveEffectGLSurfaceView previewView) {
        this.previewView = previewView;
    }

    public void setOnLayerActionListener(ClockLayerListener listener) {
        this.layerListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SimpleOrdinaryClock clock = this.previewView == null ? null : this.previewView.getSimpleOrdinaryClock();
        // Without a clock or a laid-out size the gesture is not consumed, and the division below
        // cannot hit zero.
        if (clock == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // A touch at x 540 in a view 1080 wide gives 0.5.
        float x = event.getX() / getWidth();
        float y = event.getY() / getHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // With y 0.4, the date at 0.45 and the clock at 0.3, the date is 0.05 away against
            // 0.1, so the date is dragged; a tie picks the clock.
            this.draggingDate = Math.abs(y - clock.dateTopPercent) < Math.abs(y - clock.clockTopPercent);
        }
        if (this.draggingDate) {
            // Clamped so a drag past the edge keeps the element on screen.
            clock.dateLeftPercent = Math.max(0f, Math.min(1f, x));
            clock.dateTopPercent = Math.max(0f, Math.min(1f, y));
        } else {
            clock.clockLeftPercent = Math.max(0f, Math.min(1f, x));
            clock.clockTopPercent = Math.max(0f, Math.min(1f, y));
        }
        clock.needsRedraw = true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Assumes the view's context is that activity; any other host would throw
            // ClassCastException.
            OrdinaryClockSettingActivity.copySettingsFromPreview((OrdinaryClockSettingActivity) getContext());
        }
        return true;
    }
}
