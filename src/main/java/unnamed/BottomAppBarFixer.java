/*
 * Its apply step only reads BottomAppBar's static u0 field into an unused local.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarFixer extends ActivityUtils {
    @Override
    public final void apply() {
        int value = BottomAppBar.u0;
    }
}
