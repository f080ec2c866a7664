/*
 * Sets a window to draw edge to edge behind its system bars, which are made transparent. Contrast
 * enforcement is turned off for the status bar but kept on for the navigation bar. A bars
 * controller is chosen by platform level to set light or dark icon appearance from the two dark
 * flags.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStyle extends BaseWindowHelper {
   @Override
   public void applyBarStyle(ScrimStyle statusBarStyle, ScrimStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
      // These calls throw NullPointerException on a null argument before the window is touched.
      statusBarStyle.getClass();
      navigationBarStyle.getClass();
      window.getClass();
      view.getClass();
      WindowUtils.setDecorFitsSystemWindows(window, false);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(true);
      InsetsHelper insetsHelper = new InsetsHelper(view);
      SystemBarsController controller;
      // Checks run from the newest platform level down, so the first match wins.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         controller = new SystemBarsControllerApi35(window, insetsHelper);
      } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         controller = new SystemBarsControllerApi30(window, insetsHelper);
      } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         controller = new SystemBarsControllerApi26(window, insetsHelper);
      } else {
         controller = new SystemBarsControllerBase(window, insetsHelper);
      }

      // Light appearance is the inverse of the dark flag, so statusBarIsDark=true gives
      // setLightStatusBar(false).
      controller.setLightStatusBar(!statusBarIsDark);
      controller.setLightNavigationBar(!navigationBarIsDark);
   }
}
