/*
 * Callback taking a view, four edge coordinates, a mode and an int array.
 */
package unnamed;

import android.view.View;

public interface LayoutCallback {
    void layoutItem(View view, int left, int top, int right, int bottom, int mode, int[] result);
}
