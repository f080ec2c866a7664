/*
 * Runnable that holds the arguments of a global search launch and, when run, passes them in the
 * same order to the Launcher's startGlobalSearch. Whether that call returns or throws, the
 * GlobalSearchLaunch section of LaunchTrace is ended afterwards. Every field is set once in the
 * constructor and only read in run, so each run of one instance launches with the same query,
 * bounds and component.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.jallevia.launcher.Launcher;

import kotlin.jvm.internal.InlineMarker;

public final class SearchLaunchTask implements Runnable {
   public final Bundle appSearchData;
   public final Launcher launcher;
   public final ComponentName componentName;
   public final boolean globalSearch;
   public final String query;
   public final Rect sourceBounds;

   @Override
   public final void run() {
      Launcher launcher = this.launcher;
      String query = this.query;
      boolean globalSearch = this.globalSearch;
      Bundle appSearchData = this.appSearchData;
      Rect sourceBounds = this.sourceBounds;
      ComponentName componentName = this.componentName;
      BitmapDrawable drawable = Launcher.sharedDrawable;
      // The finally block ends the GlobalSearchLaunch trace section even when startGlobalSearch throws.
      try {
         launcher.startGlobalSearch(query, globalSearch, appSearchData, sourceBounds, componentName);
      } finally {
         LaunchTrace.INSTANCE.endSection("GlobalSearchLaunch");
         InlineMarker.finallyEnd(1);
      }
   }

   public SearchLaunchTask(Launcher launcher, String query, boolean globalSearch, Bundle appSearchData, Rect sourceBounds, ComponentName componentName) {
      super();
      this.launcher = launcher;
      this.query = query;
      this.globalSearch = globalSearch;
      this.appSearchData = appSearchData;
      this.sourceBounds = sourceBounds;
      this.componentName = componentName;
   }
}
