package com.jallevia.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;

/** Touches sent to the launcher's window as a finger makes them: a long press, then a drag to a point. */
public final class HomeTouch {
    static float[] center(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** A tap on the view's centre, sent to the window's root. */
    public static void tap(View root, View view) {
        tap(root, view, 0, 0);
    }

    /** A tap beside the view's centre, moved by dx, dy. */
    public static void tap(View root, View view, float dx, float dy) {
        float[] at = center(view);
        at[0] += dx;
        at[1] += dy;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Presses the view until its long press fires, then moves through the points (x, y pairs) and lifts at the last. */
    public static void longPressAndDrag(View root, View view, float... points) {
        longPressAndDrag(root, view, null, points);
    }

    /** The same, ending over the centre of a view placed once the drag has started. */
    static void longPressAndDrag(View root, View view, View target) {
        longPressAndDrag(root, view, target, new float[0]);
    }

    static void longPressAndDrag(View root, View view, View target, float[] points) {
        float[] from = center(view);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        if (target != null) {
            points = center(target);
        }
        long time = SystemClock.uptimeMillis();
        for (int p = 0; p < points.length; p += 2) {
            for (int i = 1; i <= 10; i++) {
                time += 16;
                root.dispatchTouchEvent(MotionEvent.obtain(t, time, MotionEvent.ACTION_MOVE, from[0] + (points[p] - from[0]) * i / 10, from[1] + (points[p + 1] - from[1]) * i / 10, 0));
            }
            from = new float[] {points[p], points[p + 1]};
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, time + 16, MotionEvent.ACTION_UP, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
