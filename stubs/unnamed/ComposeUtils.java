// Stand-in for Compose's activity integration (androidx.activity:activity-compose), ComponentActivity.setContent under a plain name; the content is not composed.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class ComposeUtils {
    public static void setContent(Activity activity, Object content) {
        activity.setContentView(new FrameLayout(activity));
    }
}
