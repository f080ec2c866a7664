/*
 * When run, hands the stored action code and payload to the manager's dbHelper as an
 * IndexedConsumer; the kind argument isn't kept.
 */
package unnamed;

import java.io.Serializable;

public final class AsyncFavoriteTask implements Runnable {
    public final FavoriteAppManager manager;
    public final int action;
    public final Serializable payload;

    public AsyncFavoriteTask(FavoriteAppManager manager, int action, Serializable payload, int kind) {
        this.manager = manager;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((IndexedConsumer) this.manager.dbHelper).accept(this.action, this.payload);
    }
}
