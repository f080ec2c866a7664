// Stand-in for AndroidX AppCompat's ActionMenuView.OnMenuItemClickListener (androidx.appcompat:appcompat).
package unnamed;

import android.view.MenuItem;

public interface ActionMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
