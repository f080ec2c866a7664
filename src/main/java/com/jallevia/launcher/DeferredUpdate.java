package com.jallevia.launcher;

/**
 * A view change prepared now and applied later, when a posted task runs it.
 */
public final class DeferredUpdate {
    public final Runnable update;
    public boolean applied;

    public DeferredUpdate(Runnable update) {
        this.update = update;
    }

    public void apply(boolean force) {
        if (!applied || force) {
            applied = true;
            update.run();
        }
    }
}
