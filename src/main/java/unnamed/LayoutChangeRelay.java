/*
 * A layout-change listener that calls syncWithHotseat on its HotseatWrapper whenever the observed
 * view's bounds change through layout. It ignores the new and old bound values.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final int kind;
    public final HotseatWrapper owner;

    public LayoutChangeRelay(int kind, HotseatWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        owner.syncWithHotseat();
    }
}
