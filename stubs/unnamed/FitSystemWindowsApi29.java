// Stand-in for AppCompat's ViewUtils.computeFitSystemWindows on API 29+ (androidx.appcompat:appcompat).
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class FitSystemWindowsApi29 {

    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets request = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        Insets result = view.computeSystemWindowInsets(request, outLocalInsets).getSystemWindowInsets();
        inoutInsets.set(result.left, result.top, result.right, result.bottom);
    }
}
