// Stand-in for Material Components' ViewUtils.isLayoutRtl (com.google.android.material:material) and, under the same obfuscated name, the Mobile Ads SDK's error collector (play-services-ads).
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewDirectionUtil {

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static final ErrorList errors = new ErrorList();

    public static ErrorList wrapError(Exception error, Exception cause) {
        return errors;
    }

    public static final class ErrorList {
        public final List messages = new ArrayList();
    }
}
