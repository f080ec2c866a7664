/*
 * On dispose, calls release() on the pool once per entry; the count is read once, so a pool with 3
 * entries gets 3 calls.
 */
package unnamed;

public final class DisposeBridge implements Disposable2 {

    public final ItemPool pool;

    public DisposeBridge(ItemPool pool) {
        this.pool = pool;
    }

    @Override
    public final void dispose() {
        ItemPool pool = this.pool;
        for (int i = pool.entries.count(); i > 0; i--) {
            pool.release();
        }
    }
}
