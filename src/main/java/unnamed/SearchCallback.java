/*
 * Base for receivers of a query and its result list; each subclass keeps the activity it was built
 * with.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public abstract class SearchCallback {
    public final Activity activity;

    public SearchCallback(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSearchResult(String query, ArrayList results);
}
