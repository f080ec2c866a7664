/*
 * Theme paths are fixed at class load from external storage; the other helpers are static,
 * stateless checks and small file and keyboard utilities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Theme folders and file checks, argument checks, and the marker of a result still pending.
 */
public final class FileUtils {
    /**
     * A plain Object, so it matches only itself by identity and cannot be mistaken for a real
     * result.
     */
    public static final Object PENDING = new Object();
    public static final String THEME_DIR = Environment.getExternalStorageDirectory() + "/.ThemePlay/";
    /**
     * Every alias starts as THEME_DIR, which ends in a slash so names can be appended directly.
     */
    public static String themePlayDir = THEME_DIR;
    public static String themeDir = THEME_DIR;
    public static String themePath = THEME_DIR;
    public static String themeRootDir = THEME_DIR;
    public static String themesDir = THEME_DIR;

    public static List freeze(ListBuilder builder) {
        return builder.build();
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean exists(String path) {
        return fileExists(path);
    }

    public static File getDownloadFile(Context context, String url) {
        // Uses the text after the last '/': "a/b/theme.zip" gives "theme.zip"; with no slash
        // lastIndexOf is -1 and the whole string is used.
        return new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // Children are removed first because File.delete fails on a non-empty directory; listFiles
        // is null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath());
            }
        }
        file.delete();
    }

    public static void cleanUp(Activity activity) {
        // peekDecorView is null before the window has a view, and then the keyboard is not hidden.
        View focus = activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void cleanup(Activity activity) {
        cleanUp(activity);
    }

    public static Object unbox(Object state) {
        return state;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkPositionIndex(int index, int size) {
        // index may equal size, as a position between elements: size 5 allows 0 to 5.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(FileUtils3.positionMessage(index, size, "index"));
        }
        return index;
    }

    public static void checkRange(int start, int end, int size) {
        // start 2, end 5, size 5 passes; end 6, or end 1 with start 2, throws.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static RectF toRectF(Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
