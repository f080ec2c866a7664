// Stand-in for AndroidX Activity's ActivityResultLauncher (androidx.activity:activity), under the name the launcher uses for it.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public interface IntentLauncher extends v5 {
    static boolean startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    default void launch(Object input, Object options) {
        a(input, options);
    }
}
