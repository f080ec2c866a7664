/*
 * applyTheme and applyWidget read a zip from the intent's data URI through the content resolver.
 * Themes are unpacked into the xtheme folder, and widgets into its widgets subfolder. applyTheme
 * then records the folder name as the theme file name. It posts a ThemeTask2 to the main looper,
 * waits up to ten seconds, reloads the launcher model, and returns the flag shared with that task.
 * Both methods return false without touching files when the intent has no data, and init only
 * creates the folder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cyvozo.launcher.bridge.XThemeApplyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Applies themes, widgets and fonts handed over by the companion theme app: the package at the
 * intent's data URI is unpacked into the launcher's "xtheme" folder, which then becomes the
 * current theme.
 */
public final class ThemeManager {
    public static final Uri CONTENT_URI = Uri.parse("content://com.theme.duo.provider/theme");
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * The folder depends only on HiddenAppsStore.getThemePath(), whatever context is passed.
     */
    public static File themeDir(Context context) {
        return new File(HiddenAppsStore.getThemePath(), "xtheme");
    }

    public static void init(Context context) {
        themeDir(context).mkdirs();
    }

    public static boolean applyTheme(XThemeApplyActivity activity) throws IOException, InterruptedException {
        Uri source = activity.getIntent().getData();
        if (source == null) {
            return false;
        }
        File dir = themeDir(activity);
        // Entries are written over the folder's current contents. Files from an earlier package
        // that the new one lacks are not removed.
        unpack(activity, source, dir);
        ThemePrefs.setThemeFileName(activity, dir.getName());
        AtomicBoolean done = new AtomicBoolean();
        CountDownLatch latch = new CountDownLatch(1);
        // The task runs on the main looper while this thread waits on latch. If applyTheme itself
        // ran on the main thread, the post could not run until the wait ended.
        new Handler(Looper.getMainLooper()).post(new ThemeTask2(LauncherAppState.getInstance(activity), done, latch, 10));
        // The result of await is ignored. After the timeout, the method still reloads and returns
        // whatever done holds; done starts out false.
        latch.await(10L, TimeUnit.SECONDS);
        LauncherAppState.getInstance(activity).model.reloadData();
        return done.get();
    }

    public static boolean applyWidget(Context context, Intent intent) throws IOException {
        Uri source = intent.getData();
        if (source == null) {
            return false;
        }
        unpack(context, source, new File(themeDir(context), "widgets"));
        return true;
    }

    private static void unpack(Context context, Uri source, File dir) throws IOException {
        dir.mkdirs();
        // The trailing separator makes the prefix check exact. With root "/x/xtheme/", a sibling
        // path "/x/xtheme2/a" does not match.
        String root = dir.getCanonicalPath() + File.separator;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             ZipInputStream zip = new ZipInputStream(in)) {
            // One 8 KB buffer is reused for every entry.
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File target = new File(dir, entry.getName());
                // A name such as "../a" resolves outside the folder and aborts the whole unpack
                // with an IOException. Files already written stay in place.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Entry outside the theme folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created because a file entry can come without its directory
                // entry before it.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    // read returns -1 at the end of the current entry, which ends only this
                    // entry's copy; getNextEntry then moves on.
                    for (int read = zip.read(buffer); read > 0; read = zip.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
