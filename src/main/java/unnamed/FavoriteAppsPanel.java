package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A favorite apps panel whose list is reloaded in the background. refreshScheduled is set while a
 * reload is waiting to run; selectedIndex is the entry picked last.
 */
public class FavoriteAppsPanel extends FrameLayout {
    public static int selectedIndex = -1;
    public boolean refreshScheduled;

    public FavoriteAppsPanel(Context context) {
        super(context);
    }
}
