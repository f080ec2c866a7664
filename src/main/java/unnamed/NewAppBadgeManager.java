package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Marks apps installed since the launcher was set up, until the user has opened them: the dot
 * drawn on their icons, the install time from which apps count as new, and the components already
 * opened.
 */
public final class NewAppBadgeManager {
    public static NewAppBadgeManager instance;
    public final Bitmap badgeBitmap;
    public final long installTimeThreshold;
    public final Set<String> seenComponents;

    public NewAppBadgeManager(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.max(1, (int) (8.0f * density));
        this.badgeBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFF3B30);
        new Canvas(this.badgeBitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        this.installTimeThreshold = PreferenceManager.getDefaultSharedPreferences(context).getLong("key_current_version_install_time", 0L);
        this.seenComponents = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(context).getStringSet("new_app_badge_seen", new HashSet<String>()));
    }

    public static synchronized NewAppBadgeManager getInstance() {
        if (instance == null) {
            instance = new NewAppBadgeManager(LauncherAppState.appContext);
        }
        return instance;
    }
}
