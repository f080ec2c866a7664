package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.jallevia.widget.clock.ClockSettingActivity;

public final class ClockPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, ClockSettingActivity.class);
        intent.putExtra("extra_start_type", 102);
        intent.putExtra("extra_is_drop_widget", false);
        context.startActivity(intent);
    }
}
