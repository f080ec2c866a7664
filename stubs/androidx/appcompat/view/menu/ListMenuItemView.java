// Stand-in for AndroidX AppCompat ListMenuItemView (androidx.appcompat:appcompat).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;

public class ListMenuItemView extends LinearLayout {
    private MenuItem itemData;

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always null here, since nothing sets itemData. AppCompat returns the item given to
     * initialize.
     */
    public MenuItem getItemData() {
        return itemData;
    }
}
