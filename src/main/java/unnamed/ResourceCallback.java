/*
 * Callback that performs an action on a view and returns a boolean result.
 */
package unnamed;

import android.view.View;

public interface ResourceCallback {
    boolean perform(View view);
}
