package unnamed;

import android.view.View;

/**
 * A view that shows a prime lock, and the callback waiting for the prime status.
 */
public class PrimeStateObserver {
    public final View view;
    public Object callback;

    public PrimeStateObserver(View view) {
        this.view = view;
    }
}
