/*
 * Adds list state to the favorite apps panel: two item lists, created empty, plus two adapters,
 * three views and a flag for more items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class FavoriteAppsListPanel extends FavoriteAppsPanel {
    public View targetView;
    public ImageView sourceView;
    public View ctaView;
    public ArrayList secondaryCallback = new ArrayList();
    public ArrayList extraItems = new ArrayList();
    public ItemListAdapter viewBinder;
    public ItemListAdapter secondaryBinder;
    public boolean hasMore;

    public FavoriteAppsListPanel(Context context) {
        super(context);
    }
}
