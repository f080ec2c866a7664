// Stand-in for AndroidX AppCompat ActionMenuPresenter, obfuscated name (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import unnamed.DragListener;
import unnamed.MenuModel;

public class b {
    public MenuModel c;
    public DragListener e;
    public Runnable v;
    public int y;

    public final boolean j() {
        if (v != null) {
            v = null;
            return true;
        }
        return false;
    }
}
