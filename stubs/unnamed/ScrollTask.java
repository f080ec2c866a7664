// Stand-in for AndroidX RecyclerView's ItemTouchHelper scroll runnable (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

public final class ScrollTask implements Runnable {
    public final ItemDragHelper helper;

    public ScrollTask(ItemDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (this.helper.selected != null && this.helper.scrollIfNecessary()) {
            this.helper.recyclerView.removeCallbacks(this);
            this.helper.recyclerView.postOnAnimation(this);
        }
    }
}
