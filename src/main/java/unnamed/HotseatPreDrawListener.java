/*
 * Before each draw, tells the hotseat wrapper to sync itself with the hotseat.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class HotseatPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final HotseatWrapper owner;

    public HotseatPreDrawListener(HotseatWrapper owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        owner.syncWithHotseat();
        // Returning true lets the draw go ahead.
        return true;
    }
}
