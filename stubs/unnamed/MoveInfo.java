// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), DefaultItemAnimator.MoveInfo under a plain name.
package unnamed;

import androidx.recyclerview.widget.o;

public final class MoveInfo {
    public final o holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveInfo(o holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
