// Stand-in for AndroidX AppCompat ActionMenuItemView (androidx.appcompat:appcompat).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ItemPopupCallback;
import unnamed.MenuItemData;
import unnamed.MenuItemInvoker;

public class ActionMenuItemView extends AppCompatTextView {
    public MenuItemInvoker k;
    public MenuItemData h;
    public ItemPopupCallback m;

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
