/*
 * Collects static helpers for the launcher: SDK-level feature flags, dp conversion, system bar and
 * network checks, wallpaper setting, loading theme icons from files and measuring an icon's
 * pixels. The flags are fixed once, when the class loads, from the running SDK level. Theme
 * loading looks in the theme folder first and the fallback folder second. getIconFeatures reads a
 * bitmap's pixels in one pass and reduces them to four numbers.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class CustomIconLoader {
    public static final boolean postOnAnimationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean useDensity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    public static final boolean hideFromAccessibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean primeSupported = true;
    /**
     * Unlike the final flags above, this one is mutable and shared by all callers.
     */
    public static boolean accessibilityEnabled;

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension returns a float and the cast truncates toward zero. For example, 1.5 dp
        // at density 2.625 is 3.9375 px and becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Context context) {
        return UiUtils.getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Resources resources) {
        return LauncherUtilities.getNavigationBarHeight(resources);
    }

    /**
     * The bar is there when the real display is larger than the area given to apps.
     */
    public static boolean hasNavigationBar(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        // Either axis counts, so a bar on the side of the screen in landscape is detected too.
        return real.x > usable.x || real.y > usable.y;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // The active network info is null when no network is active, which also gives false.
        return info != null && info.isConnected();
    }

    public static void openDownloadPage(Context context) {
        FeatureChecks.openMarketPage(context, "com.theme.duo");
    }

    public static void applyWallpaper(Context context, Resources resources, int resId) {
        // try-with-resources closes the raw stream even when setting the wallpaper fails.
        try (InputStream stream = resources.openRawResource(resId)) {
            WallpaperManager.getInstance(context).setStream(stream);
        } catch (IOException | RuntimeException e) {
            // Both IO and runtime failures are printed, not rethrown, so the caller cannot tell
            // whether the wallpaper changed.
            e.printStackTrace();
        }
    }

    public static Drawable loadThemeIcon(String name, String themeName) {
        return loadThemeDrawable(name, themeName);
    }

    /**
     * Reads NAME.png of the unpacked theme, first from the theme folder and then from the
     * fallback one; null when the theme has no such image.
     */
    public static Drawable loadThemeDrawable(String name, String themeName) {
        if (themeName == null || themeName.isEmpty()) {
            return null;
        }
        // The path is built by plain concatenation. For icon "phone" in theme "blue" it is the
        // theme path followed by blue/phone.png.
        File file = new File(HiddenAppsStore.getThemePath() + themeName + "/" + name + ".png");
        if (!file.exists()) {
            file = new File(HiddenAppsStore.getFallbackThemePath() + themeName + "/" + name + ".png");
        }
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // decodeFile returns null for a file it cannot decode, and that also yields null here.
        return bitmap == null ? null : new BitmapDrawable(LauncherApplication.instance.getResources(), bitmap);
    }

    /**
     * [0] share of opaque pixels on the icon's outer edge, [1] share of opaque pixels overall,
     * [2] 1 when all four corners are transparent (the icon has its own shape), else 0,
     * [3] the mean color of the opaque edge pixels (white when there are none).
     */
    public static float[] getIconFeatures(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int edge = 0;
        int edgeOpaque = 0;
        int opaque = 0;
        long red = 0;
        long green = 0;
        long blue = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                // A pixel counts as opaque only when its alpha is above 200, so semi-transparent
                // antialiased pixels are left out.
                boolean solid = Color.alpha(pixel) > 200;
                if (solid) {
                    opaque++;
                }
                // Each border pixel is counted once, even at the corners. A 48 by 48 icon has 2*48
                // + 2*46 = 188 edge pixels.
                if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                    edge++;
                    if (solid) {
                        edgeOpaque++;
                        // The channel sums are longs so they cannot overflow on large icons before
                        // being divided.
                        red += Color.red(pixel);
                        green += Color.green(pixel);
                        blue += Color.blue(pixel);
                    }
                }
            }
        }
        int last = pixels.length - 1;
        // The four corners are at indexes 0 (top-left), width - 1 (top-right), last - width + 1
        // (bottom-left) and last (bottom-right). Only fully transparent corners, alpha 0, count.
        boolean shaped = Color.alpha(pixels[0]) == 0 && Color.alpha(pixels[width - 1]) == 0
                && Color.alpha(pixels[last - width + 1]) == 0 && Color.alpha(pixels[last]) == 0;
        // Integer division truncates each channel mean, so sums of 301 over 2 pixels give 150.
        int color = edgeOpaque == 0 ? Color.WHITE
                : Color.rgb((int) (red / edgeOpaque), (int) (green / edgeOpaque), (int) (blue / edgeOpaque));
        // The color int is stored in a float slot next to the two ratios and the shape flag.
        return new float[]{(float) edgeOpaque / edge, (float) opaque / pixels.length, shaped ? 1.0F : 0.0F, color};
    }
}
