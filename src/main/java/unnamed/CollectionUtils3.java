/*
 * Null-tolerant emptiness checks, argument checks, default-preference writes, system-service
 * queries and theme-attribute resolvers, all static except the onText hook, which does nothing
 * here. The preference getters all use prefs, which reads the default SharedPreferences. The
 * header checks throw IllegalArgumentException naming the char code and position of the first bad
 * char.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import com.jallevia.launcher.Launcher;
import com.model.x.launcher.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Collection, preference, theme-attribute and header-check helpers shared across the launcher;
 * subclasses receive the text pieces of a drawing through onText.
 */
public class CollectionUtils3 {

    public void onText(String text) {
    }

    /**
     * Rebuilds the launcher's app lists after their collections changed while it was away.
     */
    public static void applyToLauncher(Launcher launcher) {
        // A destroyed launcher is skipped, so no refresh runs for it.
        if (!launcher.isDestroyed()) {
            LoadTaskHolder.refreshAll();
        }
    }

    public static void requireField(Codec json, ScopeDescriptor descriptor) {
    }

    /**
     * A null collection counts as empty, so isNotEmpty and isNullOrEmpty never throw on null.
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Rejects an empty name and any char at or below space or at 127 or above, so tab, space and
     * non-ASCII fail. X-Id passes, and X Id fails at index 1.
     */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Only tab is allowed below space, so printable ASCII passes, other control chars
            // fail, and so does anything from 127 up. An empty value passes.
            if ((c < ' ' && c != '\t') || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    public static int getDialogTheme(Context context) {
        // Night mode picks the dark alert dialog theme, and any other mode picks the light one.
        return ThemePrefs.isNightModeEnabled(context) ? R.style.Theme_MaterialComponents_Dialog_Alert : R.style.Theme_MaterialComponents_Light_Dialog_Alert;
    }

    public static int wrap(Context context) {
        return getDialogTheme(context);
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Gives null when the service or the process list is missing, and also when no entry has
        // the pid.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager reads as unlocked.
        return manager != null && manager.isKeyguardLocked();
    }

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return prefs(context);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        prefs.edit().putString(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static PreferenceHelper editor(Context context) {
        return PreferenceHelper.getInstance(context);
    }

    public static String prefsName(Context context) {
        return PreferenceHelper.getPrefsName(context);
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        // Accepts only the int family of types (decimal, hex, boolean and color ints); any other
        // type, or an attribute that does not resolve, gives defaultValue.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            // An attribute that does not resolve gives 0, which is fully transparent.
            return 0;
        }
        // When resolution ends at a resource, getColor reads it, which also covers a color state
        // list through its default color; otherwise the raw data is the color.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // Needs a reference or string type with a real resource id before loading; otherwise it
        // falls back to defaultInterpolator.
        if (context.getTheme().resolveAttribute(attr, value, true) && (value.type == TypedValue.TYPE_REFERENCE || value.type == TypedValue.TYPE_STRING) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return defaultInterpolator;
    }
}
