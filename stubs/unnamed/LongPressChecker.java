// Stand-in for AppCompat (androidx.appcompat:appcompat), the long-press check of a list view under a plain name.
package unnamed;

import android.view.View;

public final class LongPressChecker {
    public final View view;
    public boolean longPressPerformed;

    public LongPressChecker(View view) {
        this.view = view;
    }
}
