/*
 * One runnable drives the scrolling: it reposts itself every 16 ms while the scrolling flag holds.
 * Attaching sets the flag and posts the runnable. Detaching clears the flag and removes the
 * pending posts.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls its content sideways by one pixel a frame while attached, starting over at the end.
 */
public class AutoScrollView extends HorizontalScrollView {
    public boolean scrolling;
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops a run that fires after detach from posting itself again.
            if (!scrolling) {
                return;
            }
            // Direction 1 checks for room to the right; at the right edge the view jumps back to x
            // = 0.
            if (canScrollHorizontally(1)) {
                scrollBy(1, 0);
            } else {
                scrollTo(0, 0);
            }
            postDelayed(this, 16);
        }
    };

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrolling = true;
        post(scrollRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before removeCallbacks, so no later run can restart the loop.
        scrolling = false;
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
