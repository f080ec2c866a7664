package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The vertical list of the drawer's app list page.
 */
public class AppsListView extends ListView {

    public AppsListView(Context context) {
        super(context);
    }

    public AppsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
