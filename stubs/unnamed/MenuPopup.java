// Stand-in for AppCompat's cascading menu popup (androidx.appcompat:appcompat) under its decompiled name: the menus it shows and the handler of their delayed submenu opens.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class MenuPopup implements ShowablePopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();
    public View shownAnchorView;
    public boolean closingImmediately;

    public boolean isShowing() {
        return shownMenus.size() > 0 && shownMenus.get(0).window.mPopup.isShowing();
    }

    public void dismiss() {
        for (int i = shownMenus.size() - 1; i >= 0; i--) {
            shownMenus.get(i).window.dismiss();
        }
    }
}
