/*
 * The abstract methods describe one drag edge and are left wholly to subclasses; the static part
 * works on its own. The colour helpers share one path: pixels copies the bitmap into an int array,
 * and histogram buckets the pixels with alpha of at least 128 by the top four bits of each
 * channel. getDominantColor, getMainColor and extractPalette each rank those buckets in their own
 * way. The compose helpers only invoke their content, and a static preferenceHelper decides
 * readiness and holds the listeners that can be removed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jallevia.launcher.LauncherApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Drag geometry of a sheet along one edge (subclasses give the edge), with the bitmap colour
 * helpers the icon cache uses (dominant, average and main colour, opaque area, palette, hash) and
 * a few shared checks and failures.
 */
public abstract class BitmapColorUtils {
    /**
     * Returned by the histogram-based methods when no pixel is at least half opaque.
     */
    public static final int NO_COLOR = -15584170;
    public static final MultiComparator ORDER_COMPARATOR = new MultiComparator(5);
    public static PreferenceHelper preferenceHelper;

    public abstract int getExpandedPosition();

    public abstract int getStartPosition();

    public abstract int getMinPosition();

    public abstract int getParentEdge(CoordinatorLayout coordinatorLayout);

    public abstract float getFraction(int position);

    public abstract boolean isPastThreshold(View view, float velocity);

    public abstract boolean isSwipeToStart(float xVelocity);

    public abstract boolean isPastHalfway(View view);

    public abstract boolean isFling(float xVelocity, float yVelocity);

    public abstract int getCollapsedPosition();

    public abstract int getMaxPosition();

    public abstract int getViewPosition(View view);

    public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int position, int parentEdge);

    public abstract int getMarginRight(ViewGroup.MarginLayoutParams params);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams params);

    public abstract void setRightMargin(ViewGroup.MarginLayoutParams params, int margin);

    /**
     * Allocates width * height ints in one array, so memory grows with the bitmap.
     */
    private static int[] pixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    private static HashMap<Integer, Integer> histogram(Bitmap bitmap) {
        HashMap<Integer, Integer> counts = new HashMap<>();
        for (int pixel : pixels(bitmap)) {
            // Pixels with alpha under 128 are skipped, so soft icon edges do not count.
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            // Keeping the top four bits of each channel merges near colours into 16 levels per
            // channel, 4096 buckets in all; red 0x37 becomes 0x30. Color.rgb also sets alpha to
            // full.
            int key = Color.rgb(Color.red(pixel) & 0xf0, Color.green(pixel) & 0xf0, Color.blue(pixel) & 0xf0);
            Integer count = counts.get(key);
            counts.put(key, count == null ? 1 : count + 1);
        }
        return counts;
    }

    public static void compose(StateHolder state, Modifier2 modifier, BinaryFunction content, ComposerScope composer, int changed) {
        // Only runs the content, with the composer and 0 as its changed flags; state, modifier and
        // changed are ignored.
        content.invoke(composer, 0);
    }

    public static Object painterResource(int id, ComposerScope composer) {
        // Always returns null, whatever the id.
        return null;
    }

    public static void layoutContent(Modifier2 modifier, BinaryFunction content, GroupComposer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    public static void applyEdgeToEdge(Window window, x32 statusBarStyle, x32 navigationBarStyle) {
        // Night mode is read from the window's current configuration on each call.
        boolean night = (window.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(night ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(night ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
    }

    public static int getDominantColor(Bitmap bitmap) {
        int best = NO_COLOR;
        int bestCount = 0;
        for (Map.Entry<Integer, Integer> entry : histogram(bitmap).entrySet()) {
            if (entry.getValue() > bestCount) {
                bestCount = entry.getValue();
                // OR-ing 0x080808 moves each channel to the middle of its bucket: 0x30 becomes
                // 0x38. Because of the strict >, ties keep the bucket met first, and HashMap
                // iteration order decides which that is.
                best = entry.getKey() | 0x080808;
            }
        }
        return best;
    }

    public static int getMainColor(Bitmap bitmap) {
        float[] hsv = new float[3];
        int best = NO_COLOR;
        float bestScore = 0;
        for (Map.Entry<Integer, Integer> entry : histogram(bitmap).entrySet()) {
            Color.colorToHSV(entry.getKey(), hsv);
            // Weights count by saturation and value, each offset by 0.2 so greys still score. A
            // grey bucket of 100 pixels (s 0, v 1) scores 100 * 0.2 * 1.2 = 24, while a bright
            // saturated bucket of 20 scores 20 * 1.2 * 1.2 = 28.8 and wins.
            float score = entry.getValue() * (0.2f + hsv[1]) * (0.2f + hsv[2]);
            if (score > bestScore) {
                bestScore = score;
                best = entry.getKey() | 0x080808;
            }
        }
        return best;
    }

    public static int getAverageColor(Bitmap bitmap) {
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        for (int pixel : pixels(bitmap)) {
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
            count++;
        }
        // -1 when no pixel qualifies; otherwise each channel is the integer mean over the pixels
        // with alpha of at least 128, and long sums keep large bitmaps from overflowing.
        return count == 0 ? -1 : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    public static int getOpaqueArea(Bitmap bitmap) {
        int area = 0;
        for (int pixel : pixels(bitmap)) {
            // Counts every pixel that is not fully transparent, a looser test than the 128
            // threshold of the colour methods.
            if (Color.alpha(pixel) != 0) {
                area++;
            }
        }
        return area;
    }

    public static int[] extractPalette(Bitmap bitmap) {
        ArrayList<Map.Entry<Integer, Integer>> entries = new ArrayList<>(histogram(bitmap).entrySet());
        // Sorts buckets by descending count; the subtraction cannot overflow because counts are
        // positive and bounded by the pixel total.
        Collections.sort(entries, (a, b) -> b.getValue() - a.getValue());
        // At most five colours; an empty histogram gives an empty array.
        int[] palette = new int[Math.min(5, entries.size())];
        for (int index = 0; index < palette.length; index++) {
            // Here the mask also forces alpha to 0xff, besides centring each channel in its
            // bucket.
            palette[index] = entries.get(index).getKey() | 0xff080808;
        }
        return palette;
    }

    public static long computeHash(Bitmap bitmap) {
        // Starts from a fixed seed and folds in each pixel as hash * 31 + pixel. Overflow wraps,
        // and the same colours in another order give another hash.
        long hash = 1125899906842597L;
        for (int pixel : pixels(bitmap)) {
            hash = 31 * hash + pixel;
        }
        return hash;
    }

    public static float cbrt(float value) {
        return (float) Math.cbrt(value);
    }

    public static long pack(float first, float second) {
        // The first float's raw bits fill the high 32 bits; masking the second with 0xffffffffL
        // stops a negative value from sign-extending over them.
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static String formatDate(long millis) {
        // A new formatter per call, in the default locale: abbreviated month, day, then four-digit
        // year.
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static AppWidgetItem createWidgetItem(Class<?> widgetClass) {
        return new AppWidgetItem(-2, new ComponentName("com.model.x.launcher", widgetClass.getName()));
    }

    public static boolean isSupported() {
        // True only when an active network exists and is connected; a missing ConnectivityManager
        // counts as offline.
        ConnectivityManager manager = (ConnectivityManager) LauncherApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isReady() {
        return preferenceHelper != null;
    }

    /**
     * Removal only happens once the helper exists; before that the call does nothing.
     */
    public static void removeReadyCallback(Object listener) {
        if (preferenceHelper != null) {
            preferenceHelper.listeners.remove(listener);
        }
    }

    /**
     * This and the two methods below always throw, with the given message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
