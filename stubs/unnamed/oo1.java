// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), DefaultItemAnimator under its obfuscated name; animations start at once.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.o;

import java.util.ArrayList;

public class oo1 extends ItemAnimatorBase {
    public final ArrayList<o> h = new ArrayList<o>() {
        @Override
        public boolean add(o holder) {
            View view = holder.itemView;
            view.animate().alpha(0f).setDuration(e).withEndAction(() -> view.setAlpha(1f));
            return true;
        }
    };
    public final ArrayList<o> i = new ArrayList<o>() {
        @Override
        public boolean add(o holder) {
            holder.itemView.animate().alpha(1f).setDuration(c);
            return true;
        }
    };

    public void l(o holder) {
        holder.itemView.animate().cancel();
    }

    public boolean g(o holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        view.animate().translationX(0f).translationY(0f).setDuration(f);
        // This returns false even after it starts a move, while DefaultItemAnimator queues the
        // move and returns true, and no move-finished callback is ever dispatched.
        return false;
    }
}
