package unnamed;

import android.view.View;

/**
 * Shows the prime status read by a CallbackDispatcher on its PrimeStateObserver's view: the lock
 * is hidden once prime is bought.
 */
public final class PrimeStateUpdate implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final boolean prime;

    public PrimeStateUpdate(CallbackDispatcher dispatcher, boolean prime) {
        this.dispatcher = dispatcher;
        this.prime = prime;
    }

    @Override
    public final void run() {
        ((PrimeStateObserver) this.dispatcher.target).view.setVisibility(this.prime ? View.GONE : View.VISIBLE);
    }
}
