package com.jallevia.launcher.util;

import android.util.Log;

/**
 * Launcher logging that can be turned down as a whole; messages below logLevel are dropped.
 */
public final class Slog {
    public static int logLevel = Log.INFO;
}
