/*
 * Pairs a fixed view with a replaceable callback object and has no behaviour of its own.
 */
package unnamed;

import android.view.View;

public class StatusBadgeController {
    public final View view;
    public Object callback;

    public StatusBadgeController(View view) {
        this.view = view;
    }
}
