/*
 * Base for live effect renderers: every lifecycle, drawing, sizing and touch hook is an empty
 * method, so a subclass overrides only what it needs and callers may invoke any hook safely on any
 * renderer.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.tortadex.LiveEffectItem;

public abstract class EffectRenderer {
    public void initShaders() {
    }

    public void onDrawFrame() {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void setItem(LiveEffectItem item) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void draw(Canvas canvas) {
    }

    public void onTouchEvent(MotionEvent event, int[] centers) {
    }
}
