/*
 * Touch listener that returns true for every event, so the view consumes all touches; the type
 * field never changes the result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public final int type;

    public ConsumeTouchListener(final int type) {
        super();
        this.type = type;
    }

    public final boolean onTouch(final View view, final MotionEvent event) {
        switch (type) {
            case 0:
            default:
                return true;
        }
    }
}
