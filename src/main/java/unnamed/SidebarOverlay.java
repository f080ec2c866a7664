/*
 * Holds an overlay view together with a sidebar layout.
 */
package unnamed;

import android.view.View;

import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

public final class SidebarOverlay {
    public View overlayView;
    public SidebarLayoutCustom sidebar;
}
