// Stand-in for AndroidX AppCompat ActionMenuPresenter, obfuscated name (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import unnamed.DragListener;
import unnamed.MenuModel;
import unnamed.MenuPopupController;

public class b {
    public MenuModel c;
    public DragListener e;
    public MenuPopupController t;
    public MenuPopupController u;
    public Runnable v;
    public int y;

    public boolean n() {
        return false;
    }

    public final boolean j() {
        if (v != null) {
            v = null;
            return true;
        }
        return false;
    }
}
