/*
 * Starts a web search for the query; if no activity handles the search intent, the exception is
 * swallowed and nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class SearchActions {
    public static void launch(Activity activity, String query) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
