/*
 * The free style widget keeps its data in one preferences file under keys that start with the
 * widget id, so clearing a widget removes every key with that prefix; coroutine and range helpers
 * sit beside it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.jallevia.launcher.Launcher;
import com.google.gson.Gson;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.SupervisorKt;

/**
 * Saved data of the free style widget (its apps and settings, keyed by widget id in
 * "free_style_share_pre"), saved widget configs, byte range checks, and the profile format
 * version bytes of each Android release.
 */
public final class FileUtils2 {
    public static final ComposableLambdaHolder icon = new ComposableLambdaHolder(new ContentHolder(0L), false, 0);

    public static Bounds toBounds(TextFieldValue coordinates) {
        return coordinates.bounds;
    }

    public static MainScopeHandle mainScope() {
        // SupervisorJob lets one child fail without cancelling its siblings; work runs on the main
        // dispatcher.
        return new MainScopeHandle(SupervisorKt.SupervisorJob(null).plus(CoroutineLauncher.MAIN_DISPATCHER));
    }

    public static ScopeHolder createScope() {
        return new ScopeHolder(z62.a);
    }

    public static Object runInScope(BinaryFunction block, AdRequest continuation) {
        // The scope takes the continuation's context and serves as both the block's receiver and
        // its completion.
        ScopedCoroutine scope = new ScopedCoroutine(continuation, continuation.getContext());
        return block.invoke(scope, scope);
    }

    public static Object load(AnimationState state, Timeline animation, long startTimeNanos, UnaryFunction block, AdRequest continuation) {
        state.b.setValue(animation.getFinalValue());
        state.isRunning = false;
        return UnitValue.INSTANCE;
    }

    public static final byte[] forApi24 = {48, 48, 49, 0};
    public static final byte[] forApi26 = {48, 48, 53, 0};
    public static final byte[] forApi27 = {48, 48, 57, 0};
    public static final byte[] forApi28 = {48, 49, 48, 0};
    public static final byte[] forApi31 = {48, 49, 53, 0};

    public static SharedPreferences freeStylePrefs(Context context) {
        return context.getSharedPreferences("free_style_share_pre", Context.MODE_PRIVATE);
    }

    // Stored as "position|component" entries joined by ";".
    public static void saveFreeStyleApps(Context context, int widgetId, ArrayList apps) {
        StringBuilder sb = new StringBuilder();
        for (Object item : apps) {
            FreeStyleAppInfo info = (FreeStyleAppInfo) item;
            // Entries without a component are skipped, since nothing could be flattened for them.
            if (info.b == null || info.b.componentName == null) {
                continue;
            }
            // The separator goes only between entries, so two apps give "p1|comp1;p2|comp2" with
            // no trailing ';'.
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(info.a).append('|').append(info.b.componentName.flattenToString());
        }
        // Keys are the widget id followed by the suffix: widget 7 uses "7free_style_apps". apply
        // writes asynchronously.
        freeStylePrefs(context).edit().putString(widgetId + "free_style_apps", sb.toString()).apply();
    }

    // Read back by FreeStyleWidgetView.setWidgetId; an empty string selects the pattern template.
    public static void saveTemplateJson(Context context, int widgetId, String json) {
        // Uses the same file as freeStylePrefs, opened with MODE_MULTI_PROCESS.
        context.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putString(widgetId + "free_style_config", json).apply();
    }

    public static void saveStyleSettings(Context context, int widgetId, Object settings) {
        context.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putString(widgetId + "free_style_settings", new Gson().toJson(settings)).apply();
    }

    public static ArrayList getFreeStyleApps(Context context, int widgetId) {
        ArrayList apps = new ArrayList();
        // With nothing stored, split yields one empty entry, which has no '|' and is skipped, so
        // the list comes back empty.
        String stored = freeStylePrefs(context).getString(widgetId + "free_style_apps", "");
        for (String entry : stored.split(";")) {
            int split = entry.indexOf('|');
            // split <= 0 drops entries lacking '|' and those with nothing before it.
            if (split <= 0) {
                continue;
            }
            // unflattenFromString returns null when the text has no '/', and that entry is
            // dropped.
            ComponentName component = ComponentName.unflattenFromString(entry.substring(split + 1));
            if (component != null) {
                try {
                    // Each app gets the current user's handle; an entry whose prefix is not an
                    // integer is dropped silently.
                    apps.add(new FreeStyleAppInfo(Integer.parseInt(entry.substring(0, split)), new ComponentKey(component, com.midelor.compat.UserHandleCompat.myUserHandle())));
                } catch (NumberFormatException e) {
                }
            }
        }
        return apps;
    }

    public static void deleteWidgetFiles(Context context, int widgetId) {
        SharedPreferences prefs = freeStylePrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        String prefix = String.valueOf(widgetId);
        for (String key : prefs.getAll().keySet()) {
            // Matching "<id>free_style" keeps ids apart: for widget 1 the prefix "1free_style"
            // does not match widget 11's "11free_style_apps".
            if (key.startsWith(prefix + "free_style")) {
                editor.remove(key);
            }
        }
        // All removals are batched in one editor and applied once; the pref_widget_config_ key in
        // the other preferences file is left alone.
        editor.apply();
    }

    public static void clearWidgetData(Launcher launcher, int widgetId) {
        deleteWidgetFiles(launcher, widgetId);
    }

    public static void saveWidgetConfig(Context context, int widgetId, String json) {
        // Saved in IconCache's preferences under "pref_widget_config_" plus the id, apart from the
        // free style file.
        IconCache.prefs(context).edit().putString("pref_widget_config_" + widgetId, json).apply();
    }

    public static void checkOffsetAndCount(long size, long offset, long count) {
        // (offset | count) < 0 catches either value being negative, and comparing size - offset
        // with count avoids overflowing offset + count; size 10, offset 4, count 7 throws since 6
        // < 7.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    public static void checkOffsetAndCount(int size, int offset, int count) {
        // Widening to long keeps size - offset from overflowing int.
        checkOffsetAndCount((long) size, (long) offset, (long) count);
    }

    /**
     * Unpacks a downloaded zip into dir, adding the name of every file written to installedNames.
     * Entries that would land outside dir are skipped.
     */
    public static void writeEntries(File dir, ResponseHolder body, ArrayList installedNames) throws IOException {
        dir.mkdirs();
        // The trailing separator stops a sibling such as dir + "-x" from passing the prefix test.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(body.source())) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                File out = new File(dir, entry.getName());
                // Canonical paths resolve "..", so an entry named "../x" ends outside root and is
                // skipped.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made here too, since a file may come before or without its directory
                // entry.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int count;
                    // read returns -1 at the end of the current entry, not of the whole zip.
                    while ((count = in.read(buffer)) != -1) {
                        os.write(buffer, 0, count);
                    }
                }
                // Only file entries are recorded; directories and skipped entries are not.
                installedNames.add(entry.getName());
            }
        }
    }
}
