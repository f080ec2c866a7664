// Stand-in for Timber (com.jakewharton.timber:timber), its Forest of trees, under a plain name: messages go to android.util.Log.
package unnamed;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger instance = INSTANCE;
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger tree = INSTANCE;
    public static final AppLogger shared = INSTANCE;
    private static final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public static AppLogger tag(String tag) {
        explicitTag.set(tag);
        return INSTANCE;
    }

    /**
     * Reads and clears the thread's tag, so each tag applies to one call; Timber's DebugTree falls
     * back to the calling class name, not a fixed tag.
     */
    static String takeTag() {
        String tag = explicitTag.get();
        explicitTag.remove();
        return tag != null ? tag : "Launcher";
    }

    private static String join(Object[] args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(arg);
        }
        return sb.toString();
    }

    public static void info(Object... args) {
        Log.i(takeTag(), join(args));
    }

    public static void warn(Object... args) {
        Log.w(takeTag(), join(args));
    }

    public static void debug(Object... args) {
        Log.d(takeTag(), join(args));
    }

    public static void error(Object... args) {
        Log.e(takeTag(), join(args));
    }

    public void setTag(String tag) {
        explicitTag.set(tag);
    }

    public boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void info(String message) {
        Log.i(takeTag(), message);
    }

    public void debug(String message) {
        Log.d(takeTag(), message);
    }

    public void log(String message) {
        Log.d(takeTag(), message);
    }

    public void logEvent(String event) {
        Log.i(takeTag(), event);
    }

    public void logFailure(String message) {
        Log.w(takeTag(), message);
    }

    public void logError(Object... args) {
        Log.e(takeTag(), join(args));
    }
}
