// Stand-in for Timber's static Forest calls (com.jakewharton.timber:timber) under a plain name: each call logs its arguments to android.util.Log, under the one-shot tag set by tag() or AppLogger.tag().
package unnamed;

import android.util.Log;

public final class AnimatorPair {
    public static final AnimatorPair logger = new AnimatorPair();

    /**
     * Joins every argument with single spaces; Timber instead treats the first as a format string
     * filled by the rest, and logs a Throwable's stack trace.
     */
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

    public static AnimatorPair tag(String tag) {
        AppLogger.tag(tag);
        return logger;
    }

    /**
     * Logs even with no tree planted, unlike Timber, whose Forest sends nothing until a tree is
     * planted.
     */
    public static void log(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void logDebug(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void debug(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void warn(Object... args) {
        Log.w(AppLogger.takeTag(), join(args));
    }

    public static void onFailure(Object... args) {
        Log.w(AppLogger.takeTag(), join(args));
    }

    public static void flush(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void track(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void reset(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void prepare(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void info(Object... args) {
        Log.i(AppLogger.takeTag(), join(args));
    }

    public static void error(Object... args) {
        Log.e(AppLogger.takeTag(), join(args));
    }

    public static void touch(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void report(Object... args) {
        Log.i(AppLogger.takeTag(), join(args));
    }

    public static void play(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void onSuccess(Object... args) {
        Log.i(AppLogger.takeTag(), join(args));
    }

    public static void logLoad(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void logLaunch(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void logFailure(Object... args) {
        Log.w(AppLogger.takeTag(), join(args));
    }

    public static void logError(Object... args) {
        Log.e(AppLogger.takeTag(), join(args));
    }

    public static void logArgs(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void init(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void dump(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }

    public static void describeLayout(Object... args) {
        Log.d(AppLogger.takeTag(), join(args));
    }
}
