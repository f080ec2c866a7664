/*
 * Holds a divider view and a threshold; it declares no methods.
 */
package unnamed;

import android.view.View;

public final class ScrollHeaderListener implements ScrollViewListener {
    public View divider;
    public float threshold;

}
