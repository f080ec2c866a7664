/*
 * When run, smoothly scrolls the list so the given position lands at the top with no offset; kind
 * is accepted but not stored.
 */
package unnamed;

import android.widget.ListView;

public final class ScrollRunnable implements Runnable {
    public final ListView listView;
    public final int position;

    public ScrollRunnable(ListView listView, int position, int kind) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public final void run() {
        this.listView.smoothScrollToPositionFromTop(this.position, 0);
    }
}
