package unnamed;

import android.view.View;

/**
 * A view that shows a prime lock, and the callback waiting for the prime status.
 */
public class PrimeStatusController {
    public final View view;
    public Object callback;

    public PrimeStatusController(View view) {
        this.view = view;
    }
}
