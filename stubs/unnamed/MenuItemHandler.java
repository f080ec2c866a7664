// Stand-in for AppCompat's BaseMenuWrapper (androidx.appcompat:appcompat) under a plain name.
package unnamed;

import android.view.MenuItem;

public class MenuItemHandler {
    public MenuItem wrapItem(MenuItem item) {
        return item;
    }
}
