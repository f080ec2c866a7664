/*
 * Immutable triple of a kind code, a unary listener and the ConnectivityManager it goes with, all
 * set once in the constructor.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class CallbackHandle {
    public final int kind;
    public final UnaryFunction listener;
    public final ConnectivityManager manager;

    public CallbackHandle(int kind, UnaryFunction listener, ConnectivityManager manager) {
        this.kind = kind;
        this.listener = listener;
        this.manager = manager;
    }
}
