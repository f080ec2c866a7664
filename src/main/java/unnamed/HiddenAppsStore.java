/*
 * Static helpers that build storage paths from LauncherApplication's directories and read an asset
 * as UTF-8 text. They also rank packages by foreground time over the last seven days, taken from
 * UsageStatsManager. Several of the methods are wrappers that return another method's result
 * unchanged.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Environment;

import com.jallevia.launcher.LauncherApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where the launcher keeps its files (backups, themes, pictures), its bundled text assets, and
 * the apps the user used most, which fill a new home screen.
 */
public final class HiddenAppsStore {
    public static final String TAG = "HiddenAppsStore";
    /**
     * Computed once, when the class loads, from the external storage directory.
     */
    public static final String storePath = Environment.getExternalStorageDirectory() + "/Pictures/";

    public static String getBaseDirectory() {
        return LauncherApplication.getExternalFilesPath();
    }

    public static String getStoragePath() {
        return getBaseDirectory();
    }

    public static String getThemePath() {
        // Theme paths add the hidden .ThemePlay folder to either the app's external files path or
        // external storage. The fallback and backup paths are both the external one.
        return getBaseDirectory() + "/.ThemePlay/";
    }

    public static String getExternalThemePath() {
        return LauncherApplication.getExternalStoragePath() + "/.ThemePlay/";
    }

    public static String getFallbackThemePath() {
        return getExternalThemePath();
    }

    public static String getBackupThemePath() {
        return getExternalThemePath();
    }

    public static String readAsset(Context context, String name) {
        // Any failure, including a missing asset, returns an empty string instead of throwing;
        // try-with-resources closes the stream either way.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Bytes are gathered first and decoded once, so a multi-byte character split across
            // two buffers still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String readAssetText(Context context, String name) {
        return readAsset(context, name);
    }

    // Packages used in the last week, longest time in front first; empty without usage access.
    public static ArrayList getRecommendedPackages(Context context) {
        ArrayList packages = new ArrayList();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return packages;
        }
        long now = System.currentTimeMillis();
        List<UsageStats> stats;
        try {
            // 604800000 ms is 7 × 24 × 3600 × 1000, one week back from now, queried in daily
            // buckets.
            stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 604800000L, now);
        } catch (Exception e) {
            return packages;
        }
        if (stats == null) {
            return packages;
        }
        ArrayList<UsageStats> sorted = new ArrayList<>(stats);
        // Sorts by foreground time, largest first.
        Collections.sort(sorted, (a, b) -> Long.compare(b.getTotalTimeInForeground(), a.getTotalTimeInForeground()));
        for (UsageStats usage : sorted) {
            // Daily buckets can list a package several times. Only its first and largest entry is
            // kept, and entries with zero foreground time are dropped.
            if (usage.getTotalTimeInForeground() > 0 && !packages.contains(usage.getPackageName())) {
                packages.add(usage.getPackageName());
            }
        }
        return packages;
    }

    public static ArrayList loadPackages(Context context) {
        return getRecommendedPackages(context);
    }
}
