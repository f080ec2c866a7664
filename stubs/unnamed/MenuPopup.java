// Stand-in for AppCompat's cascading menu popup (androidx.appcompat:appcompat) under its decompiled name: the menus it shows and the handler of their delayed submenu opens.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();
}
