package unnamed;

/**
 * Checks on the worker thread that the model still holds this very item under its id; trace is
 * where the item was bound to a view.
 */
public final class ItemInfoCheckTask implements Runnable {
    public final long id;
    public final ItemInfo item;
    public final StackTraceElement[] trace;

    public ItemInfoCheckTask(long id, ItemInfo item, StackTraceElement[] trace) {
        this.id = id;
        this.item = item;
        this.trace = trace;
    }

    @Override
    public final void run() {
        LauncherModel.checkItemInfo(this.id, this.item, this.trace);
    }
}
