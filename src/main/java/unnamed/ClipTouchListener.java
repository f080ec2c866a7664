/*
 * Lets the user drag a view sideways inside a ClipContainer by changing its translationX. The new
 * position is clamped to the container's bounds, and the container's selection is updated during
 * the drag and again when the touch ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.videoclip.ClipContainer;

public final class ClipTouchListener implements View.OnTouchListener {

    private final ClipContainer container;
    private float downX;

    public ClipTouchListener(ClipContainer container) {
        super();
        this.container = container;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getClass();
        event.getClass();
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            break;
        case MotionEvent.ACTION_MOVE:
            float moveX = event.getX() - downX;
            if (moveX != 0) {
                float x = v.getTranslationX() + moveX;
                // x is held at or below 0, and at or above the limit set below; with container
                // width 1000, view width 400 and leftOffset plus bar width plus frameGap of 60,
                // the lower limit is -540.
                if (x > 0) {
                    x = 0;
                }
                if (container.getWidth() - v.getWidth() + x < (container.leftOffset + container.getLeftFrameBar().getWidth()) + container.frameGap) {
                    x = -(container.getWidth() - (container.leftOffset + container.getLeftFrameBar().getWidth() + container.frameGap) - v.getWidth());
                }
                v.setTranslationX(x);
                container.listTranslation = v.getLeft() + x;
                container.updateSelection(false);
                ClipContainer clip = container;
                clip.invalidate();

            }
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            // Release or cancel sends updateSelection(true), after the updateSelection(false)
            // calls made during moves.
            container.updateSelection(true);
            break;

        default:
            break;
        }
        // Returning false leaves the touch unconsumed here.
        return false;
    }

}
