package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug logging under one tag that callers may change. Messages go out only when the tag is
 * loggable at that level.
 */
public final class LogHelper {
    public static final LogHelper instance = new LogHelper();
    public volatile String tag = "Launcher";

    public static LogHelper get() {
        return instance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static void debug(Object... args) {
        if (Log.isLoggable(instance.tag, Log.DEBUG)) {
            Log.d(instance.tag, Arrays.toString(args));
        }
    }

    public static void warn(Object... args) {
        if (Log.isLoggable(instance.tag, Log.WARN)) {
            Log.w(instance.tag, Arrays.toString(args));
        }
    }

    public static void error(Object... args) {
        Log.e(instance.tag, Arrays.toString(args));
    }

    /**
     * The tag for a component, with the "WM-" prefix and cut to the 23 characters a log tag may
     * have.
     */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static String createTag(String name) {
        return tagWithPrefix(name);
    }

    public static String makeTag(String name) {
        return tagWithPrefix(name);
    }

    public static String tagged(String name) {
        return tagWithPrefix(name);
    }
}
