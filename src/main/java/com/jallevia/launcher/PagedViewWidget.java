/*
 * Lays out a widget preview cell: an image plus name and size labels styled from the shared
 * display settings at inflation. The preview's padding is cached at inflation so getPreviewSize
 * can report the usable area. Touches post a delayed short-press task 120 ms after a press, but
 * only when no widget is currently active (a static field shared by all cells). Lifting or
 * cancelling removes that task. A pressHandled flag, cleared when the gesture ends, lets the
 * gesture finish as consumed. A static flag decides whether previews are dropped when a cell
 * leaves the window.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.ShortPressListener;
import unnamed.DelayedRunnable;
import unnamed.LauncherAppState;
import unnamed.ThemePrefs;
import unnamed.DisplaySettings;

public class PagedViewWidget extends LinearLayout {

    /**
     * Shared by all instances; while it is non-null, new presses do not start a short-press timer.
     */
    public static PagedViewWidget activeWidget;
    public static boolean deletePreviewsWhenDetached = true;

    public TextView nameView;
    public TextView dimsView;
    /**
     * Created on the first press and reused for later ones, so removeCallbacks can cancel the same
     * instance.
     */
    public DelayedRunnable shortPressTask = null;
    public ShortPressListener shortPressListener = null;
    public boolean pressHandled = false;
    public final Rect previewPadding = new Rect();

    public PagedViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedViewWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new Rect();
        context.getResources().getString(R.string.widget_dims_format);
        setWillNotDraw(false);
        setClipToPadding(false);
    }

    public static void setDeletePreviewsWhenDetachedFromWindow(boolean value) {
        deletePreviewsWhenDetached = value;
    }

    public static void setRecyclePreviewsWhenDetachedFromWindow(boolean value) {
    }

    public int[] getPreviewSize() {
        final ImageView image = findViewById(R.id.widget_preview);
        final int[] size = new int[2];
        size[0] = image.getWidth() - previewPadding.left - previewPadding.right;
        // Width drops both side paddings but height drops only the top. For example, a 200×150
        // image with 10-pixel padding on every side yields 180×140.
        size[1] = image.getHeight() - previewPadding.top;
        return size;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the drawable releases this cell's preview image when it leaves the window, if
        // the shared static flag allows it.
        if (deletePreviewsWhenDetached) {
            ImageView image = findViewById(R.id.widget_preview);
            if (image != null) {
                FastBitmapDrawable drawable = (FastBitmapDrawable) image.getDrawable();
                image.setImageDrawable(null);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        ImageView image = findViewById(R.id.widget_preview);
        // Cached once at inflation, since getPreviewSize subtracts these values from the image's
        // measured size.
        previewPadding.left = image.getPaddingLeft();
        previewPadding.top = image.getPaddingTop();
        previewPadding.right = image.getPaddingRight();
        previewPadding.bottom = image.getPaddingBottom();

        LauncherAppState appDataManager = LauncherAppState.getInstance(getContext());
        DisplaySettings settings = (DisplaySettings) appDataManager.settingsRef.value;

        nameView = findViewById(R.id.widget_name);
        if (nameView != null) {
            nameView.setTextColor(ThemePrefs.getIconTextColor(getContext()));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.textSize);

            float tInitialTextSize = settings.textSize;
            // A text size of 0 means labels are hidden; GONE also frees the space they would take
            // in the layout.
            if (tInitialTextSize == 0) {
                nameView.setVisibility(GONE);
            } else {
                nameView.setVisibility(VISIBLE);
            }

            final Typeface tInitialTypeface = settings.typeface;
            if (tInitialTypeface != null) nameView.setTypeface(tInitialTypeface, settings.typefaceStyle);
        }

        dimsView = (TextView) findViewById(R.id.widget_dims);
        if (dimsView != null) {
            dimsView.setTextColor(ThemePrefs.getIconTextColor(getContext()));
            dimsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.textSize);

            float tInitialTextSize = settings.textSize;
            if (tInitialTextSize == 0) {
                dimsView.setVisibility(GONE);
            } else {
                dimsView.setVisibility(VISIBLE);
            }

            final Typeface tInitialTypeface = settings.typeface;
            if (tInitialTypeface != null) dimsView.setTypeface(tInitialTypeface, settings.typefaceStyle);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        final int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // No timer is started while another widget is active, so only one cell can start a
                // short press at a time.
                if (activeWidget == null) {
                    if (shortPressTask == null)
                        shortPressTask = new DelayedRunnable(3, this);
                    postDelayed(shortPressTask, 120);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (shortPressTask != null)
                    removeCallbacks(shortPressTask);

                // A press already handled by the short-press path is reported as consumed once,
                // and the flag is reset for the next gesture.
                if (pressHandled) {
                    pressHandled = false;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (shortPressTask != null)
                    removeCallbacks(shortPressTask);

                if (pressHandled) {
                    pressHandled = false;
                    return true;
                }
                break;
            }
        }

        // Always returns true so this view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public void setShortPressListener(ShortPressListener listener) {
        shortPressListener = listener;
    }

    public void setWidgetNameColor(int color) {
        if (nameView != null) nameView.setTextColor(color);
        if (dimsView != null) dimsView.setTextColor(color);
    }
}
