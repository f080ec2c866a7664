/*
 * Base frame for launcher widget views that tracks long presses from touch events and listens for
 * wallpaper changes while attached. On a down event, onInterceptTouchEvent starts the long-press
 * tracker and registers this view with the DragLayer as its touch-complete listener. Up and cancel
 * events, cancelLongPress and cancelPress all stop the tracker. The receiver is registered in
 * onAttachedToWindow and unregistered in onDetachedFromWindow.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.AppsCompatBase;
import unnamed.BatteryReceiver;
import unnamed.RequestTracker;
import unnamed.TouchCompleteListener;

public abstract class LauncherKKWidgetHostView extends FrameLayout implements TouchCompleteListener {
    public final BatteryReceiver wallpaperChangeReceiver = new BatteryReceiver(8, this);
    public final RequestTracker longPressHelper = new RequestTracker(this);
    /**
     * Stays null when the view is created with a context other than Launcher; touch handling
     * checks for null before using it.
     */
    public DragLayer dragLayer;

    public abstract String getTitle();

    public void onWidgetReset() {

    }

    public LauncherKKWidgetHostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context instanceof Launcher) {
            dragLayer = ((Launcher) context).dragLayer;
        }
    }

    public LauncherKKWidgetHostView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context instanceof Launcher) {
            dragLayer = ((Launcher) context).dragLayer;
        }
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        // Stops the tracker as well, so a cancelled press cannot fire a pending long press.
        longPressHelper.cancel();
    }

    @Override
    public int getDescendantFocusability() {
        return 393216;
    }

    @Override
    public void onAttachedToWindow() {
        // A failure to register is caught, so attaching to the window still completes.
        try {
            AppsCompatBase.registerReceiver(getContext(), wallpaperChangeReceiver, new IntentFilter("android.intent.action.WALLPAPER_CHANGED"), Context.RECEIVER_EXPORTED);
        } catch (Exception e) {
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            // Unregistering can throw if registration had failed; that is caught so detaching
            // still completes.
            getContext().unregisterReceiver(wallpaperChangeReceiver);
        } catch (Exception e) {
        }
        super.onDetachedFromWindow();
    }

    public void onDragUpdate(Object obj, int left, int top, int w, int h) {
    }

    @Override
    public final void cancelPress() {
        cancelLongPress();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        RequestTracker longPressHelper = this.longPressHelper;
        // When the tracker is already active, this event is intercepted from the children and the
        // tracker is reset.
        if (longPressHelper.active) {
            longPressHelper.cancel();
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressHelper.start();
                DragLayer dragLayer2 = dragLayer;
                if (dragLayer2 != null) {
                    dragLayer2.setTouchCompleteListener(this);
                }
                // Returns false so the children still receive the gesture while the press is being
                // timed.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longPressHelper.cancel();
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longPressHelper.cancel();
                break;
        }
        // Always returns false, so the view never consumes touches itself; it only stops the
        // tracker on up or cancel.
        return false;
    }

    public void setAppWidget(int widgetId) {

    }

}
