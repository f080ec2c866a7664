// Stand-in for Material Components' ViewUtils.isLayoutRtl (com.google.android.material:material).
package unnamed;

import android.view.View;

public final class ViewDirectionUtil {

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
