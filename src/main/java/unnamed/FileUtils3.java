/*
 * Stateless helpers: text caching in the cache directory, opening pages in another app, building
 * widget items for the launcher's own classes, and index-error messages.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small helpers of the search screen (cached text files, opening a web page), the launcher's own
 * widgets, and index checks.
 */
public final class FileUtils3 {

    public static AppWidgetItem createWidgetInfo(Class widgetClass) {
        // Each item gets id -2 and a component in the launcher package named by the given class.
        return new AppWidgetItem(-2, new ComponentName("com.model.x.launcher", widgetClass.getName()));
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // NEW_TASK lets a non-activity context start the activity; a missing handler throws, and
        // that is ignored.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static String readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Reads until the array, sized from file.length(), is full; read may return fewer
            // bytes, and a file that shrank stops early at -1.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded; any error gives null.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeText(Context context, String text, String name) {
        // Overwrites the cache file; write errors are swallowed.
        try (FileOutputStream out = new FileOutputStream(getCacheFile(context, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
        }
    }

    public static void writeFile(Context context, String text, String name) {
        writeText(context, text, name);
    }

    public static String positionMessage(int index, int size, String desc) {
        // (-1, 5, "index") gives "index (-1) must not be negative"; (7, 5, "index") gives the
        // greater-than-size message.
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
