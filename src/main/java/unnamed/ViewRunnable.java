package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted view job; kind 10 takes a dismissed cling out of its parent, and with animate it fades
 * out first.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View parent;
    public final View view;
    public final boolean animate;

    public ViewRunnable(int kind, View parent, View view, boolean animate) {
        this.kind = kind;
        this.parent = parent;
        this.view = view;
        this.animate = animate;
    }

    @Override
    public final void run() {
        if (this.kind != 10) {
            return;
        }
        if (this.animate) {
            this.view.animate().alpha(0f).withEndAction(() -> ((ViewGroup) this.parent).removeView(this.view));
        } else {
            ((ViewGroup) this.parent).removeView(this.view);
        }
    }
}
