/*
 * Two static helpers: one returns the default SharedPreferences for a context, and the other
 * starts MainActivity from that same context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.example.feedback_client.MainActivity;

public final class ClockPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
