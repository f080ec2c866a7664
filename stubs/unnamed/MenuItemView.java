// Stand-in for AppCompat (androidx.appcompat:appcompat), ListMenuItemView under a plain name.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class MenuItemView extends LinearLayout {
    public MenuItemData itemData;

    public MenuItemView(Context context) {
        super(context);
    }

    public MenuItemData getItemData() {
        return this.itemData;
    }
}
