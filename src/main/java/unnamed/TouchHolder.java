package unnamed;

import android.view.View;

/**
 * The view whose touch gesture its ancestors must not take over.
 */
public final class TouchHolder {
    public final View touchView;

    public TouchHolder(View touchView) {
        this.touchView = touchView;
    }
}
