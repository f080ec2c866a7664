/*
 * Click handler whose action chooses what it does. Action 0 opens the search screen, first asking
 * a Launcher context to load recent apps into the search page. Any other action opens the market
 * page for a fixed package name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.example.search.SearchActivity;
import com.jallevia.launcher.Launcher;

public final class SearchClickListener implements View.OnClickListener   {
   public final int action;
   public final Context context;

   public SearchClickListener(Context context, int action) {
      super();
      this.action = action;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Context context = this.context;
         if (context instanceof Launcher) {
            ((Launcher)context).setRecentAppsToSearchPage();
         }

         // Search starts for any context, whether or not it is a Launcher.
         SearchActivity.startSearch(context, true, false);
         return;
      default:
         LauncherUtils.openMarketPage(this.context, "com.lite.launcher");
      }
   }
}
