/*
 * Static helpers for a home-screen launcher: they size, reshape, blur and rasterise app icons and
 * views, capture window regions, measure the display and navigation bar, map points through view
 * hierarchies, and start activities while catching failures. Icon rendering shares one static
 * Canvas, scratchCanvas, and each helper that draws on it holds its lock while pointing it at a
 * new bitmap, so renders from different threads do not interleave. Icon sizes start at -1 until
 * initIconResources fills them; ensureIconSize and drawableToBitmap call it lazily before use.
 * getIconScale multiplies those sizes and caches one factor per icon type in scaleCache, and
 * checkTallScreen likewise keeps its result in static fields after the first call.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.FastBitmapDrawable;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class LauncherUtilities
{
    /**
     * Scratch buffers reused by getCenterOffset for window locations; being shared statics,
     * concurrent calls from more than one thread would overwrite each other's values.
     */
    public static final int[] tmpLocation = new int[2];
    public static final int[] tmpLocationOther = new int[2];

    /**
     * Icon scale factors keyed by icon type and filled by getIconScale; a type is recomputed only
     * while its cached value is missing or zero.
     */
    public static final SparseArray scaleCache = new SparseArray();
    public static float cellHeightScale;
    public static float cellWidthScale;
    /**
     * Icon sizes in pixels stay -1 until initIconResources copies the app_icon_size dimension into
     * all four; drawableToBitmap and ensureIconSize test defaultIconWidth against -1 to trigger
     * that, while createFastDrawable and getScaledIconSize read the max sizes as they stand.
     */
    public static int maxIconHeight = -1;
    public static int maxIconWidth = -1;
    public static int defaultIconHeight = -1;
    public static int defaultIconWidth = -1;

    public static final HashMap iconCache = new HashMap<>();

    /**
     * Shared canvas for icon rendering, also used as the lock object; each user sets its own
     * target bitmap inside synchronized (scratchCanvas) before drawing.
     */
    public static final Canvas scratchCanvas;
    /**
     * Scratch rectangle that drawableToBitmap uses to save and restore a drawable's bounds; it is
     * only touched while the scratchCanvas lock is held.
     */
    public static final Rect tempBounds;
    public static final boolean isShadowEnabled;
    public static final boolean isBadgeEnabled;
    public static final boolean isRoundedIcons;
    public static final boolean isDrawerEnabled;
    public static final boolean isIconLabelEnabled;
    public static final boolean isPreloadEnabled;
    public static final boolean isBlurEnabled;
    public static final boolean isAnimationEnabled;
    public static final boolean isApi25OrLater;
    public static final boolean isApi26OrLater;
    public static final boolean isApi27OrLater;
    public static final boolean isApi28OrLater;
    public static final boolean isApi29OrLater;
    public static final boolean isApi30OrLater;
    public static final boolean isApi31OrLater;
    public static final boolean isApi33OrLater;
    public static final boolean isApi34OrLater;
    public static final boolean requiresOverlayPermission;
    public static final boolean requiresRuntimePermissions;

    /**
     * Cache for checkTallScreen: the first flag records that the ratio was measured, the second
     * holds the result.
     */
    public static volatile boolean screenRatioChecked = false;
    public static volatile boolean isTallScreen        = false;

    /**
     * Call counter for verifyPackageOrFinish; it counts up to 3 and is reset to 0 after each
     * check.
     */
    public static        int finishCheckCount         = 0;
    /**
     * These paints are configured once in initIconResources: a 5dp blur mask, two solid colours
     * and a desaturating filter.
     */
    public static final  Paint shadowPaint            = new Paint();
    public static final  Paint dimmedPaint            = new Paint();
    public static final  Paint selectedPaint          = new Paint();
    public static final  Paint desaturatePaint        = new Paint();

    public static final boolean isNativeBlurAvailable = true;

    public static boolean isDebugOverlay = false;
    public static boolean adaptiveCorrectionEnabled = true;
    public static boolean sDebug = false, IS_DEBUG = false, sUseNightIndicator = false, separateAppLockPattern = false, skipBackupPath = false, compactLayout = false;
    public static boolean AUTO_COLOR_ENABLED = true, sShapeEnabled = true, sRemoveBackground = true, enabled = true, toolboxEnabled = true;
    public static final boolean EXCLUDE_DEFAULT_APPS = false, VERIFY_TABLES = true, USE_CLASSIC_WEATHER = true;
    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean ATLEAST_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT, supportsTintLists = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP, supportsPowerSave = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP, supportsFingerprint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static float sMaskOuterScale, sMaskInnerScale;

    public static final boolean isCropEnabled       = true;
    public static final boolean isTouchEnabled      = true;
    /**
     * Group 1 captures the text between leading and trailing runs of whitespace, including Unicode
     * space characters that \s alone does not match.
     */
    public static final Pattern whitespacePattern   = Pattern.compile("^[\\s\\p{javaSpaceChar}]*(.*?)[\\s\\p{javaSpaceChar}]*$");

    /**
     * Background pool built in the static initialiser, sized from the processor count.
     */
    public static final ThreadPoolExecutor iconExecutor;

    /**
     * Renders today's day of month and short weekday name into a layout chosen by the theme
     * string, then rasterises it into a 100dp square bitmap. Any exception during inflation or
     * drawing makes it return null.
     */
    public static BitmapDrawable createCalendarIconDrawable(Context context, String str) {

        // The lock is held because the shared canvas is retargeted to the new bitmap below.
        synchronized (scratchCanvas) {

            Canvas canvas;

            View view;
            try {
                // Example: at density 2.75, 100dp gives a 275x275 pixel bitmap.
                int size = dpToPx(100.0f, context.getResources().getDisplayMetrics());
                Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                // Three layout groups are matched by exact string; any other value, including
                // null, falls through to the default calendar layout.
                if (TextUtils.equals(str, "com.model.x.launcher.ios")) {
                    view = LayoutInflater.from(context).inflate(R.layout.calendar_ios_theme_layout, null);
                } else if (TextUtils.equals(str, "com.model.x.launcher.s8") ||
                        TextUtils.equals(str, "com.model.x.launcher.s8.unity") ||
                        TextUtils.equals(str, "native")) {
                    view = LayoutInflater.from(context).inflate(R.layout.calendar_theme_s_layout, null);
                } else if (TextUtils.equals(str, "com.model.x.launcher.wallpaper_adapter")) {
                    view = LayoutInflater.from(context).inflate(R.layout.calendar_theme_adapter_layout, null);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.calendar_theme_layout, null);
                }

                int day = Calendar.getInstance().get(Calendar.DATE);

                TextView textView = (TextView) view.findViewById(R.id.day_month);
                // Both text views are optional, so a layout lacking one of these ids still draws.
                if (textView != null) {
                    textView.setText("" + day);
                }
                TextView textView2 = (TextView) view.findViewById(R.id.week);
                if (textView2 != null) {
                    // EEE gives the abbreviated weekday name in the default locale.
                    SimpleDateFormat shortWeekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                    textView2.setText(shortWeekdayFormat.format(new Date()));
                }

                canvas = scratchCanvas;
                canvas.setBitmap(createBitmap);

                // An EXACTLY spec forces the parentless inflated view to the bitmap size in both
                // directions; without measure and layout it would have no size to draw at.
                int specSize = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
                view.measure(specSize, specSize);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(canvas);

                return new BitmapDrawable(context.getResources(), createBitmap);

            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Returns the vector from the first view's centre to the second's, both in window coordinates,
     * with each measured size multiplied by its scale. Example: first at (100,200), 50x50, scale 1
     * has centre (125,225); second at (300,200), 100x100, scale 0.5 has centre (325,225); the
     * result is (200,0).
     */
    public static int[] getCenterOffset(View paramView1, View paramView2) {
        paramView1.getLocationInWindow(tmpLocation);
        tmpLocation[0] = (int)(tmpLocation[0] + paramView1.getMeasuredWidth() * paramView1.getScaleX() / 2.0F);
        tmpLocation[1] = (int)(tmpLocation[1] + paramView1.getMeasuredHeight() * paramView1.getScaleY() / 2.0F);
        paramView2.getLocationInWindow(tmpLocationOther);
        tmpLocationOther[0] = (int)(tmpLocationOther[0] + paramView2.getMeasuredWidth() * paramView2.getScaleX() / 2.0F);
        tmpLocationOther[1] = (int)(tmpLocationOther[1] + paramView2.getMeasuredHeight() * paramView2.getScaleY() / 2.0F);
        return new int[] { tmpLocationOther[0] - tmpLocation[0], tmpLocationOther[1] - tmpLocation[1] };
    }

    /**
     * Maps a point from view's local coordinates into those of its ancestor other, writing the
     * result back into location, and returns the product of the X scales on the way. For each step
     * from the innermost view outwards it removes scroll, applies the view's transform matrix and
     * adds its left/top offset; atEndInclusive decides whether view's own scroll is subtracted.
     */
    public static float getViewMatrixScale(View view, View other, int[] location, boolean atEndInclusive) {

        View current = view;
        ArrayList list = new ArrayList();
        float[] scratch = { location[0], location[1] };

        // The walk stops at other or at a parent that is null or not a View (the cast failure is
        // caught); other is appended after the loop in every case, so the final step applies
        // other's own transform.
        while (current != other && current != null) {
            list.add(current);
            try {
                current = (View)current.getParent();
            } catch (Exception e) {
                current = null;
            }
        }

        list.add(other);
        int size  = list.size();
        float scale = 1.0f;

        for (int i = 0; i < size; i++) {
            View target = (View)list.get(i);
            if (target != view || atEndInclusive) {
                scratch[0] -= target.getScrollX();
                scratch[1] -= target.getScrollY();
            }
            // getMatrix holds the view's scale, rotation and translation relative to its layout
            // position, which is why the left/top offset is added only after mapping.
            target.getMatrix().mapPoints(scratch);
            scratch[0] += target.getLeft();
            scratch[1] += target.getTop();
            scale *= target.getScaleX();
        }

        // Results are rounded to whole pixels, e.g. 12.5 becomes 13.
        location[0] = Math.round(scratch[0]);
        location[1] = Math.round(scratch[1]);
        return scale;
    }

    /**
     * Icon size in pixels for a type: maxIconWidth times getIconScale, truncated. Example: 144 and
     * a scale of 0.9 give 129.
     */
    public static int getScaledIconSize(Context context, int type) {
        return (int)(maxIconWidth * getIconScale(context, type));
    }

    /**
     * Returns the system navigation_bar_height dimension, or 0 when the device brand is excluded,
     * the resource is absent, or navigationBarIsAvailableInConfig reports no bar; lookup errors
     * are printed and also give 0.
     */
    public static int getNavigationBarHeight(Resources res) {
        try {
            if (TextUtils.equals("Meizu", Build.BRAND)) {
                return 0;
            }
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0 && navigationBarIsAvailableInConfig(res)) {
                return res.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Every caller gets the same private preference file, so values written by one helper are
     * visible to the others.
     */
    public static SharedPreferences getLauncherPrefs(Context context) {
        return context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
    }

    /**
     * Writes the display size into paramPoint ordered by orientation: in portrait x is the short
     * side, otherwise x is the long side. Example: metrics of 1080x2340 in landscape give
     * (2340,1080). A null context leaves paramPoint unchanged.
     */
    public static void setOrientedSize(Context paramContext, Point paramPoint) {
        if (paramContext != null) {

            Resources res = paramContext.getResources();
            DisplayMetrics displayMetrics = res.getDisplayMetrics();

            if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                paramPoint.x = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                paramPoint.y = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
                return;
            }

            paramPoint.x = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            paramPoint.y = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        }
    }

    /**
     * Physical diagonal from the real display size, which includes system bars, with each axis
     * divided by its own dpi. Example: 1080x2340 at 400 dpi on both axes gives 2.7 and 5.85
     * inches, a diagonal of about 6.44.
     */
    public static double getScreenDiagonalInches(Context paramContext) {
        Point point = new Point();

        ((WindowManager)paramContext.getSystemService("window")).getDefaultDisplay().getRealSize(point);

        DisplayMetrics displayMetrics = paramContext.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow((point.x / displayMetrics.xdpi), 2.0D) + Math.pow((point.y / displayMetrics.ydpi), 2.0D));
    }

    /**
     * Looks up the MediaStore image whose _data column equals the given file path and returns its
     * content URI, or null when no row matches or the query returns no cursor. Only the first
     * matching row is used.
     */
    public static Uri getMediaUriForPath(Context paramContext, String paramString) {
        ContentResolver contentResolver = paramContext.getContentResolver();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] arrayOfString = { "_id" };

        Cursor cursor = contentResolver.query(uri, arrayOfString, "_data = ? ", new String[] { paramString }, (String)null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(uri, cursor.getInt(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Renders a view into a new bitmap at its measured size; the view must already be measured,
     * since a zero width or height makes Bitmap.createBitmap throw, and any throwable here yields
     * null.
     */
    public static Bitmap drawViewToBitmap(View view) {

        try {

            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // The current layer type is saved so it can be restored after drawing with a hardware
            // layer.
            int savedLayerType = view.getLayerType();

            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            }

            view.draw(canvas);

            view.setLayerType(savedLayerType, null);

            return bitmap;

        } catch (Throwable t) {

        }

        return null;
    }

    /**
     * Allocates a bitmap at the view's measured size and asks PixelCopy to fill it with the view's
     * on-screen rectangle. PixelCopy.request completes asynchronously, so the pixels arrive when
     * WindowCaptureCallback runs on the new Handler, which is bound to the calling thread's
     * Looper; below API 26 no copy is requested and the bitmap is returned blank.
     */
    public static Bitmap captureWindowRegion(Window window, View view) {

        try {

            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);

            int[] loc = new int[2];
            view.getLocationInWindow(loc);

            // PixelCopy scales the window rectangle to the destination bitmap's size.
            Rect rect = new Rect(loc[0], loc[1], view.getWidth() + loc[0], view.getHeight() + loc[1]);

            if (isApi26OrLater) {

                PixelCopy.request(window, rect, bitmap, new WindowCaptureCallback(), new Handler());
            }

            return bitmap;

        } catch (Throwable t) {

        }

        return null;
    }

    /**
     * Same capture as captureWindowRegion, but into a bitmap about 6.8% of the view's size, which
     * PixelCopy fills by scaling the region down. Example: a 1080x2340 view gives a 73x159 bitmap.
     * Returns null below API 26, or when a side truncates to 0 and bitmap creation throws.
     */
    public static Bitmap captureWindowRegionLowRes(Window window, View view) {

        if (LauncherUtilities.isApi26OrLater) {

            try {

                float scaleFactor = 0.068f;
                int width = (int) (view.getMeasuredWidth() * scaleFactor);
                int height = (int) (view.getMeasuredHeight() * scaleFactor);

                Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                int[] loc = new int[2];
                view.getLocationInWindow(loc);
                Rect rect = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());

                PixelCopy.request(window, rect, scaled, new LowResCaptureCallback(), new Handler());

                return scaled;

            } catch (Throwable t) {

            }
        }

        return null;
    }

    /**
     * Brings a bitmap to the maximum icon size: a filtered resize, which may change the aspect
     * ratio, when both sides exceed it; a centred redraw through drawableToBitmap when either side
     * differs otherwise; unchanged on an exact match. Example with 144x144 limits: 192x192 is
     * resized, while 192x100 and 96x96 go through drawableToBitmap.
     */
    public static Bitmap scaleToIconSize(Context context, Bitmap bitmap) {

        int scaleWidth = LauncherUtilities.maxIconWidth;
        int scaleHeight = LauncherUtilities.maxIconHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width > scaleWidth && height > scaleHeight) {

            bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);

        } else if (width != scaleWidth || height != scaleHeight) {

            Resources resources = context.getResources();
            bitmap = drawableToBitmap(new BitmapDrawable(resources, bitmap), context);
        }

        return bitmap;
    }

    static {
        // Static initialiser: fixed feature flags, API-level flags computed from the running SDK,
        // and the shared canvas and executor.
        tempBounds = new Rect();
        scratchCanvas = new Canvas();

        isRoundedIcons = true;
        isShadowEnabled = true;
        isBadgeEnabled = true;
        isDrawerEnabled = true;
        isIconLabelEnabled = true;
        isPreloadEnabled = true;
        isBlurEnabled = true;
        isAnimationEnabled = true;

        isApi25OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
        isApi26OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        isApi28OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        isApi29OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        isApi30OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        isApi31OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        isApi33OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        isApi34OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        requiresOverlayPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        requiresRuntimePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        // PaintFlagsDrawFilter clears the dither flag and sets bitmap filtering on every paint
        // used with scratchCanvas, so scaled icons are drawn smoothly.
        scratchCanvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));

        // deviceVolts holds the number of available processors. With an unbounded
        // LinkedBlockingQueue a ThreadPoolExecutor queues work rather than starting threads past
        // the core size, so on 8 processors the pool runs 9 threads and the maximum of 17 is not
        // reached.
        int deviceVolts = Runtime.getRuntime().availableProcessors();
        iconExecutor = new ThreadPoolExecutor(deviceVolts + 1, deviceVolts * 2 + 1, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());

        new ThreadLocal<>();
    }

    /**
     * True when the resource configuration lays out right to left.
     */
    public static boolean isRtlLayout(Resources resources) {

        return (resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    // Whether (otherMajor, otherMinor) comes after (major, minor) in lexicographic order.
    public static boolean isPositionAfter(int major, int minor, int otherMajor, int otherMinor) {
        // Example: (2,5) then (2,7) is true, (2,5) then (3,0) is true, while (3,0) then (2,9), or
        // two equal positions, give false.
        if (otherMajor > major) {
            return true;
        }
        return major == otherMajor && otherMinor > minor;
    }

    // Samples the icon's centre lines, diagonal and inset corners to guess its shape:
    // [0] fits the base shape, [1] scale, [2] round corners, [3] uniform corner colour.
    public static float[] detectIconShapeStrict(Bitmap bitmap) {
        // top counts opaque pixels (alpha at least 200) along the middle row and right along the
        // middle column; topLeftCount counts leading transparent pixels down the middle column;
        // atL1 is the diagonal distance to the last transparent pixel on the main diagonal;
        // leftAlpha and atL2 latch at the first non-transparent pixel on those lines.
        int top = 0;
        int right = 0;
        double topLeftCount = 0;
        double atL1 = 0;
        int leftAlpha = 0;
        int atL2 = 0;

        float[] output = new float[4];

        // A null or recycled bitmap yields four zeros.
        if (bitmap != null && !bitmap.isRecycled()) {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            // Colour found at the inset corners, or -1 when they do not agree or are never
            // sampled; it ends up in output[3].
            int topRight = -1;

            int x, y;

            // x runs only up to the shorter side; for each x the loop samples the middle row, the
            // middle column and the main diagonal.
            for (x = 0; x < width && x < height; x++) {
                y = height/2;

                int pixelColor = bitmap.getPixel(x, y);
                if (pixelColor != 0 && Color.alpha(pixelColor) >= 200) {
                    top++;
                }

                // y is reused here as the middle column's x coordinate, so the x < y tests below
                // mean the upper half of the column and diagonal.
                y = width/2;

                pixelColor = bitmap.getPixel(y, x);
                if (pixelColor != 0 && Color.alpha(pixelColor) >= 200) {
                    right++;
                }

                if (x < y) {
                    if (leftAlpha == 0 && Color.alpha(pixelColor) == 0) {
                        topLeftCount++;
                    } else {
                        leftAlpha = 1;
                    }
                }

                pixelColor = bitmap.getPixel(x, x);
                if (pixelColor != 0) {
                    Color.alpha(pixelColor);
                }
                if (x < y) {
                    if (atL2 == 0 && Color.alpha(pixelColor) == 0) {
                        // Dividing by cos 45° multiplies by √2, turning x into the distance from
                        // the corner along the diagonal; e.g. x = 28 gives about 39.6.
                        atL1 = (x) / Math.cos(Math.PI / 4);
                    } else {
                        if (atL2 == 0) {
                            // At the first visible diagonal pixel, reads four points 4px further
                            // in from each corner; if their red, green and blue each vary by at
                            // most 5, the top-left one is taken as the shared corner colour. Reads
                            // outside the bitmap throw and are ignored.
                            try {
                                pixelColor = bitmap.getPixel(x + 4, x + 4);
                                int atTopR = bitmap.getPixel(width - x - 4, x + 4);
                                int atBottomL = bitmap.getPixel(x + 4, height - x - 4);
                                int atBottomR = bitmap.getPixel(width - x - 4, height - x - 4);

                                int rMax = Math.max(Math.max(
                                                Color.red(pixelColor),
                                                Color.red(atBottomL)),
                                        Math.max(
                                                Color.red(atTopR),
                                                Color.red(atBottomR)));
                                int rMin = Math.min(Math.min(
                                                Color.red(pixelColor),
                                                Color.red(atBottomL)),
                                        Math.min(
                                                Color.red(atTopR),
                                                Color.red(atBottomR)));

                                int bMax = Math.max(Math.max(
                                                Color.blue(pixelColor),
                                                Color.blue(atBottomL)),
                                        Math.max(
                                                Color.blue(atTopR),
                                                Color.blue(atBottomR)));
                                int bMin = Math.min(Math.min(
                                                Color.blue(pixelColor),
                                                Color.blue(atBottomL)),
                                        Math.min(
                                                Color.blue(atTopR),
                                                Color.blue(atBottomR)));

                                int gMax = Math.max(Math.max(
                                                Color.green(pixelColor),
                                                Color.green(atBottomL)),
                                        Math.max(Color.green(atTopR),
                                                Color.green(atBottomR)));
                                int gMin = Math.min(Math.min(
                                                Color.green(pixelColor),
                                                Color.green(atBottomL)),
                                        Math.min(
                                                Color.green(atTopR),
                                                Color.green(atBottomR)));

                                if (Math.abs(rMax - rMin) <= 5 &&
                                        Math.abs(bMax - bMin) <= 5 &&
                                        Math.abs(gMax - gMin) <= 5) {
                                    topRight = pixelColor;
                                }
                            } catch (Exception e) {
                            }
                        }
                        atL2 = 1;
                    }
                }
            }

            // diagonal/2 is the distance from centre to corner; x becomes the distance from the
            // centre to the shape edge along the column and mid the same along the diagonal. For a
            // full circle of width 192, x is 96 and mid about 96; for a full square, x is 96 and
            // mid about 136, a ratio of 0.707.
            double diagonal = width / Math.cos(Math.PI / 4);
            x = (int) ((width / 2) - topLeftCount);
            double mid = (diagonal / 2) - atL1;

            // The shape counts as round (1) when the two edge distances are within 4px or their
            // ratio is within 0.02 of 0.894; otherwise -1. The circle example gives 1 and the
            // square gives -1.
            if (Math.abs(x - (int) mid) > 4 && !(Math.abs(0.894 - (width / 2.0f - topLeftCount) / mid) < 0.02f)) {
                output[2] = -1.0f;
            } else {
                output[2] = 1.0f;
            }

            // aspectPerc and right/height are the opaque fractions of the middle row and column.
            // output[0] is 1 only when these agree within 0.013 and the smaller exceeds 0.66, and
            // then either the diagonal edge lies more than 4px beyond the column edge or the shape
            // was found round; every other case gives -1.
            float aspectPerc = ((top * 1.0f) / width);
            float sqMin = Math.min(aspectPerc, ((right * 1.0f) / height));
            if (Math.abs(aspectPerc - ((right * 1.0f) / height)) >= 0.013f) {
                if (output[2] <= 0.0f || Math.abs(aspectPerc - ((right * 1.0f) / height)) >= 0.013f || sqMin <= 0.66f) {
                    output[0] = -1.0f;
                }
            } else if (((int) (mid - x)) > 4 && sqMin > 0.66f) {
                output[0] = 1.0f;
            } else if (output[2] <= 0.0f || Math.abs(aspectPerc - ((right * 1.0f) / height)) >= 0.013f || sqMin <= 0.66f) {
                output[0] = -1.0f;
            } else {
                output[0] = 1.0f;
            }
            // output[1] is the factor that stretches the shorter opaque run to the full height,
            // plus 0.1 for round shapes. Example: a full 192px square gives 1.0, a full circle
            // 1.1, a 160px run in a 192px bitmap 1.2. With no opaque pixel on either centre line
            // the float division gives Infinity.
            float f = (1.0f / (Math.min(right, top) * 1.0f / height));
            output[1] = f;
            if (output[2] == 1.0f) {
                output[1] = (f + 0.1f);
            }

            // The int colour is stored as a float; -1 means no uniform corner colour was found.
            output[3] = (float) topRight;
        }

        return output;
    }

    /**
     * Lazily creates the shared VariantHandler with the argument 17 on first use, then returns
     * true for a low-performance variant; otherwise true only when WallpaperManager reports live
     * wallpaper info, which is null when a static image is set.
     */
    public static boolean isWallpaperSupported(Context context) {

        if (VariantHandler.instance == null)  {
            VariantHandler.instance = new VariantHandler(context, 17);
        }

        VariantHandler findHandler = VariantHandler.instance;

        if (findHandler.isLowPerformance()) {
            return true;
        }

        WallpaperManager manager = WallpaperManager.getInstance(context.getApplicationContext());
        if (manager != null) {
            return (manager.getWallpaperInfo() != null);
        }

        return false;
    }

    /**
     * Starts the activity for a result, turning a missing activity, a permission failure or any
     * other runtime exception into a short activity_not_found toast; only the permission failure
     * is also logged with the intent.
     */
    public static void startActivitySafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e2) {
            Toast.makeText(activity, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        } catch (SecurityException e3) {
            Toast.makeText(activity, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e("Launcher.Utilities", "Launcher does not have the permission to launch "
                            + intent +
                            ". Make sure to create a MAIN intent-filter for the corresponding activity or use the exported attribute for this activity.",
                    e3);
        } catch (RuntimeException e) {
            Toast.makeText(activity, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * NEW_TASK lets a non-Activity context start the settings screen; when no activity handles the
     * intent the call fails silently.
     */
    public static void openBatteryUsage(Context context) {

        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    public static String trimWhitespace(CharSequence input) {

        return input == null ? "" : whitespacePattern.matcher(input).replaceAll("$1");
    }

    // Every third call, finishes the activity unless the package name matches a known prefix.
    public static void verifyPackageOrFinish(Activity activity) {

        // The counter is one plain static shared by all activities, so the check runs on every
        // third call overall, not per activity.
        finishCheckCount += 1;

        if (finishCheckCount > 2) {

            // Dots are stripped and the name is reversed, so each literal below is matched against
            // the start of the reversed name, which amounts to testing how the original name ends.
            String packageName = activity.getPackageName().replace(".", "");

            if (!(new StringBuffer(packageName).reverse().toString()).startsWith("lorehc") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnualxledom") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnualevitaerc") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnualkk") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnualso") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnual41so") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnual02s") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnual01s") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnualrev") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("emehtrehcnu") &&
                    !(new StringBuffer(packageName).reverse().toString()).startsWith("rehcnualdiordx")) {

                activity.finish();
            }

            // The reset happens whether or not the activity was finished, so the next check comes
            // three calls later.
            finishCheckCount = 0;
        }
    }

    /**
     * Places an icon on the base shape drawable. When detection says the icon does not fit the
     * base shape, or baseIsLocal is set, the icon is shrunk to 85% and the base, tinted with the
     * detected corner colour, is drawn behind it; otherwise the icon is scaled by the detected
     * factor and clipped to the base outline.
     */
    public static Bitmap createIconWithBase(Context context, Bitmap icon, boolean baseIsLocal) {

        float[] shape = detectIconShapeStrict(icon);

        Rect bounds = new Rect(0, 0, icon.getWidth(), icon.getHeight());

        // Both branches retarget the shared scratchCanvas, so they run under its lock.
        synchronized (scratchCanvas) {
            if (shape[0] < 0 || baseIsLocal) {
                // shape[3] turned back into a colour int; the -1 used when no uniform corner
                // colour was found becomes 0xFFFFFFFF, opaque white.
                int baseColor = (int) shape[3];
                BitmapDrawable drawable = new BitmapDrawable(icon);

                drawable.setBounds(bounds);

                Bitmap localBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

                scratchCanvas.setBitmap(localBitmap);

                scratchCanvas.save();
                scratchCanvas.scale(0.85f, 0.85f, (float) (bounds.width() / 2), (float) (bounds.height() / 2));

                drawable.draw(scratchCanvas);
                scratchCanvas.restore();

                BitmapDrawable baseDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.s8_base_icon);

                baseDrawable.setBounds(bounds);
                // SRC_ATOP recolours the base's visible pixels to baseColor while keeping its
                // alpha.
                baseDrawable.setColorFilter(baseColor, PorterDuff.Mode.SRC_ATOP);

                Paint paint = baseDrawable.getPaint();
                // DST_OVER draws the base only where the icon left the bitmap uncovered, so it
                // appears behind the shrunk icon; the xfermode is set on the drawable's own paint.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                baseDrawable.draw(scratchCanvas);

                return localBitmap;
            }
            float widthPercMin = shape[1];
            BitmapDrawable drawable = new BitmapDrawable(icon);
            drawable.setBounds(bounds);

            Bitmap fulldia = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            scratchCanvas.setBitmap(fulldia);

            scratchCanvas.save();
            // shape[1] enlarges the icon about its centre, e.g. 1.1 for a full circle, so its edge
            // reaches past the base outline before clipping.
            scratchCanvas.scale(widthPercMin, widthPercMin, (float) (bounds.width() / 2), (float) (bounds.height() / 2));

            drawable.draw(scratchCanvas);
            scratchCanvas.restore();

            BitmapDrawable baseDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.s8_base_icon);

            baseDrawable.setBounds(bounds);

            Paint paint = baseDrawable.getPaint();
            // DST_IN keeps the icon pixels already drawn only where the base is opaque, cutting
            // the icon to the base outline.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            baseDrawable.draw(scratchCanvas);

            return fulldia;

        }
    }

    // Same sampling as detectIconShapeStrict, with a looser diagonal alpha test.
    public static float[] detectIconShape(Bitmap bitmap) {
        // 45° in radians; dividing by its cosine multiplies by √2.
        double hyp = 0.7853981633974483;
        // Null or recycled input returns four zeros, as in the strict variant.
        if (bitmap == null || bitmap.isRecycled()) {
            return new float[4];
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float[] iArr = new float[4];
        int alpha;
        boolean alphaFirstX = false;
        int topCount = 0;
        int rightCount = 0;
        int alphaInset = 0;
        double nonAlphaSquare = 0.0d;
        double nonAlphaColor = 0.0d;
        int topRight = -1;
        // The loop stops at the shorter side, so non-square bitmaps are not read past their edges.
        for (alpha = 0; alpha < width && alpha < height; alpha++) {
            int pixel = bitmap.getPixel(alpha, height / 2);
            if (pixel != 0 && Color.alpha(pixel) >= 200) {
                topCount++;
            }
            pixel = bitmap.getPixel(width / 2, alpha);
            if (pixel != 0 && Color.alpha(pixel) >= 200) {
                rightCount++;
            }

            // Counts leading transparent pixels down the upper half of the middle column, stopping
            // at the first pixel with any alpha.
            if (alpha < width / 2) {
                if (alphaInset == 0 && Color.alpha(pixel) == 0) {
                    nonAlphaSquare += 1.0d;
                } else {
                    alphaInset = 1;
                }
            }
            pixel = bitmap.getPixel(alpha, alpha);
            if (pixel != 0) {
                Color.alpha(pixel);
            }
            if (alpha < width / 2) {

                // On the diagonal a pixel counts as inside the shape once its alpha reaches 10, so
                // faint anti-aliased edges stay outside; the inset corner colour is sampled once,
                // at the first such pixel.
                if (alphaFirstX || Color.alpha(pixel) >= 10) {
                    if (!alphaFirstX) {
                        try {
                            pixel = bitmap.getPixel(alpha + 4, alpha + 4);
                            int pixelTR = bitmap.getPixel((width - alpha) - 4, alpha + 4);
                            int pixelBL = bitmap.getPixel(alpha + 4, (height - alpha) - 4);
                            int pixelBR = bitmap.getPixel((width - alpha) - 4, (height - alpha) - 4);
                            int rMax = Math.max(Math.max(Color.red(pixel), Color.red(pixelBL)), Math.max(Color.red(pixelTR), Color.red(pixelBR)));
                            int rMin = Math.min(Math.min(Color.red(pixel), Color.red(pixelBL)), Math.min(Color.red(pixelTR), Color.red(pixelBR)));
                            int bMax = Math.max(Math.max(Color.blue(pixel), Color.blue(pixelBL)), Math.max(Color.blue(pixelTR), Color.blue(pixelBR)));
                            int bMin = Math.min(Math.min(Color.blue(pixel), Color.blue(pixelBL)), Math.min(Color.blue(pixelTR), Color.blue(pixelBR)));
                            int gMax = Math.max(Math.max(Color.green(pixel), Color.green(pixelBL)), Math.max(Color.green(pixelTR), Color.green(pixelBR)));
                            int gMin = Math.min(Math.min(Color.green(pixel), Color.green(pixelBL)), Math.min(Color.green(pixelTR), Color.green(pixelBR)));
                            if (Math.abs(rMax - rMin) <= 5 && Math.abs(bMax - bMin) <= 5 && Math.abs(gMax - gMin) <= 5) {
                                topRight = pixel;
                            }
                        } catch (Exception ignored) {

                        }
                    }
                    alphaFirstX = true;
                } else {
                    // Keeps the diagonal distance of the latest pixel still treated as outside.
                    nonAlphaColor = ((double) alpha) / Math.cos(hyp);
                }
            }
        }
        double expectedSide = ((double) width) / Math.cos(hyp);
        int actualMid = (int) ((width / 2) - nonAlphaSquare);
        double expectedMid = (expectedSide / 2.0d) - nonAlphaColor;

        // Here the round test is only whether the column and diagonal edge distances differ by
        // less than 4px.
        if (Math.abs(actualMid - ((int) expectedMid)) < 4) {
            iArr[2] = 1.0f;
        } else {
            iArr[2] = -1.0f;
        }
        float widthPerc = (((float) topCount) * 1.0f) / ((float) width);
        float heightPerc = (((float) rightCount) * 1.0f) / ((float) height);
        // Same rule as the strict version: opaque row and column fractions within 0.013, both
        // above 0.66, and either the diagonal edge more than 4px beyond the column edge or a round
        // result.
        if (Math.abs(widthPerc - heightPerc) < 0.013f && ((int) (expectedMid - ((double) actualMid))) > 4 && Math.min(widthPerc, heightPerc) > 0.66f) {
            iArr[0] = 1.0f;
        } else if (iArr[2] <= 0.0f || Math.abs(widthPerc - heightPerc) >= 0.013f || Math.min(widthPerc, heightPerc) <= 0.66f) {
            iArr[0] = -1.0f;
        } else {
            iArr[0] = 1.0f;
        }
        // Scale that stretches the shorter opaque run to the full height, plus 0.1 when round;
        // e.g. a 160px run in a 192px bitmap gives 1.2, or 1.3 if round.
        iArr[1] = 1.0f / ((((float) Math.min(rightCount, topCount)) * 1.0f) / ((float) height));
        if (iArr[2] == 1.0f) {
            iArr[1] = iArr[1] + 0.1f;
        }
        iArr[3] = (float) topRight;
        return iArr;
    }

    /**
     * Needs an Activity context to read display metrics; any other context throws a
     * ClassCastException, which is printed and gives false. Densities up to 320 dpi count as low.
     */
    public static boolean isLowDensityDevice(Context context) {

        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.densityDpi <= 320;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Inverse of getViewMatrixScale: maps coords given in root's coordinate space into view's
     * local space, writing them back into coords and returning the product of the X scales of each
     * view below root.
     */
    public static float computeViewScale(View view, View root, int[] coords) {
        ArrayList ancestors = new ArrayList();
        float[] pos = new float[]{(float) coords[0], (float) coords[1]};
        View current = view;
        // Collects view and its ancestors, ending with root when it is found, or stopping at a
        // null parent.
        while (true) {
            if (current == root) {
                ancestors.add(root);
                break;
            }
            if (current == null) {
                break;
            }
            ancestors.add(current);
            current = (View) current.getParent();
        }
        int ancestorsSize = ancestors.size();
        float scale = 1.0f;
        Matrix inverse = new Matrix();
        // Walks from the outermost ancestor inwards: adds the parent's scroll, removes the child's
        // left/top, and undoes the child's transform with its inverted matrix, so each step
        // reverses one step of getViewMatrixScale.
        for (int i = ancestorsSize - 1; i >= 0; i--) {
            View ancestor = (View) ancestors.get(i);
            current = i > 0 ? (View) ancestors.get(i - 1) : null;
            pos[0] = pos[0] + ((float) ancestor.getScrollX());
            pos[1] = pos[1] + ((float) ancestor.getScrollY());
            if (current != null) {
                pos[0] = pos[0] - ((float) current.getLeft());
                pos[1] = pos[1] - ((float) current.getTop());
                current.getMatrix().invert(inverse);
                inverse.mapPoints(pos);
                scale *= current.getScaleX();
            }
        }
        coords[0] = Math.round(pos[0]);
        coords[1] = Math.round(pos[1]);
        return scale;
    }

    /**
     * Rounds rather than truncates: 10dp at density 2.625 is 26.25 and gives 26, and 100dp at 2.75
     * gives 275.
     */
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /**
     * Wraps a bitmap in a filtered FastBitmapDrawable whose bounds are the maximum icon size times
     * getIconScale for the type, each side truncated to an int.
     */
    public static FastBitmapDrawable createScaledFastDrawable(Context context, Bitmap bitmap, int type) {
        FastBitmapDrawable drawable = new FastBitmapDrawable(bitmap);
        drawable.setFilterBitmap(true);
        float scale = getIconScale(context, type);
        drawable.setBounds(0, 0, (int) (maxIconWidth * scale), (int) (maxIconHeight * scale));
        return drawable;
    }

    /**
     * Bounds come straight from maxIconWidth and maxIconHeight, so initIconResources must have
     * run; before that both are -1.
     */
    public static FastBitmapDrawable createFastDrawable(Bitmap bitmap) {
        FastBitmapDrawable drawable = new FastBitmapDrawable(bitmap);
        drawable.setFilterBitmap(true);
        drawable.setBounds(0, 0, maxIconWidth, maxIconHeight);
        return drawable;
    }

    /**
     * Sets the four icon size fields from the app_icon_size dimension, truncated to whole pixels,
     * and configures the shared paints with density-dependent values. ensureIconSize and
     * drawableToBitmap call it while defaultIconWidth is still -1.
     */
    public static void initIconResources(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        int iconSize = (int) resources.getDimension(R.dimen.app_icon_size);
        defaultIconHeight = iconSize;
        defaultIconWidth = iconSize;
        maxIconHeight = iconSize;
        maxIconWidth = iconSize;

        // The blur radius is 5dp in pixels, e.g. 13.75px at density 2.75.
        shadowPaint.setMaskFilter(new BlurMaskFilter(5.0f * density, BlurMaskFilter.Blur.NORMAL));
        selectedPaint.setColor(0xffffc300);
        dimmedPaint.setColor(0xffff8e00);

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.2f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        desaturatePaint.setColorFilter(filter);
        // 0x88 is 136 of 255, about 53% opacity, on top of a filter that keeps 20% of the colour
        // saturation.
        desaturatePaint.setAlpha(0x88);
    }

    /**
     * Returns the bitmap unchanged when it already matches the default icon size, else redraws it
     * through drawableToBitmap; the check runs under the scratchCanvas lock, which
     * drawableToBitmap takes again re-entrantly.
     */
    public static Bitmap ensureIconSize(Context context, Bitmap bitmap) {
        synchronized (scratchCanvas) {
            if (defaultIconWidth == -1) {
                initIconResources(context);
            }

            if (bitmap.getWidth() != defaultIconWidth || bitmap.getHeight() != defaultIconHeight) {
                Resources resources = context.getResources();
                return drawableToBitmap(new BitmapDrawable(resources, bitmap), context);
            }
        }
        return bitmap;
    }

    /**
     * Draws any drawable centred into a new square bitmap of the default icon height, keeping its
     * aspect ratio and applying the BitmapBoundsFinder scale about the centre. Returns null when
     * the bitmap cannot be created. The drawable's bounds are saved in tempBounds and restored
     * afterwards, so callers see them unchanged.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        Bitmap bitmap = null;
        synchronized (scratchCanvas) {
            if (defaultIconWidth == -1) {
                initIconResources(context);
            }
            float scale = BitmapBoundsFinder.getInstance(context).getScale(drawable, null, null, null);
            int width = defaultIconWidth;
            int height = defaultIconHeight;
            // A PaintDrawable is given the default icon size as its intrinsic size; a
            // BitmapDrawable whose bitmap has density 0 gets the display density, so its intrinsic
            // size is scaled for the screen.
            if (drawable instanceof PaintDrawable) {
                PaintDrawable painter = (PaintDrawable) drawable;
                painter.setIntrinsicWidth(width);
                painter.setIntrinsicHeight(height);
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable2 = (BitmapDrawable) drawable;
                Bitmap bitmap2 = bitmapDrawable2.getBitmap();
                if (bitmap2 != null && bitmap2.getDensity() == 0) {
                    bitmapDrawable2.setTargetDensity(context.getResources().getDisplayMetrics());
                }
            }

            int sourceWidth = drawable.getIntrinsicWidth();
            int sourceHeight = drawable.getIntrinsicHeight();
            // Fits the source aspect ratio inside the default box by shrinking the shorter side.
            // Example with a 144px box: a 200x100 source has ratio 2, so height becomes 72 and
            // width stays 144; a 100x200 source gives width 72. Unknown intrinsic sizes (0 or -1)
            // keep the full box.
            if (sourceWidth > 0 && sourceHeight > 0) {
                float ratio = ((float) sourceWidth) / ((float) sourceHeight);
                if (sourceWidth > sourceHeight) {
                    height = (int) (((float) width) / ratio);
                } else if (sourceHeight > sourceWidth) {
                    width = (int) (((float) height) * ratio);
                }
            }

            // The output bitmap is square, sized by the icon height, or 56dp when that is unset.
            int bitmapWidth = defaultIconHeight;
            int bitmapHeight = bitmapWidth;
            try {
                if (bitmapWidth <= 0) {
                    bitmapWidth = (int) (56 * Resources.getSystem().getDisplayMetrics().density);
                    bitmapHeight = (int) (56 * Resources.getSystem().getDisplayMetrics().density);
                }
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            } catch (Exception ignored) {
                bitmap = null;
            }
            Canvas canvas = scratchCanvas;
            canvas.setBitmap(bitmap);
            // The padding centres the fitted size in the bitmap; the 144x72 example gets 0
            // horizontally and 36 vertically.
            int paddingLeft = (bitmapWidth - width) / 2;
            int paddingTop = (bitmapHeight - height) / 2;
            try {
                Rect rect = tempBounds;
                rect.set(drawable.getBounds());
                drawable.setBounds(paddingLeft, paddingTop, paddingLeft + width, paddingTop + height);
                canvas.save();
                // Scaling about the bitmap centre keeps the icon centred while it grows or
                // shrinks.
                canvas.scale(scale, scale, (float) (bitmapWidth / 2), (float) (bitmapHeight / 2));
                drawable.draw(canvas);
                canvas.restore();
                drawable.setBounds(rect);
                // Detaches the bitmap so the shared canvas does not keep drawing into it.
                canvas.setBitmap(null);
            } catch (Exception ignored) {

            }
        }
        return bitmap;
    }

    /**
     * Downscales the source by maxBlurAmount, blurs it with a RenderScript intrinsic blur of
     * radius blurAmount and returns the blurred copy. Factors above 1 are replaced by 0.3; e.g.
     * 0.25 on a 1080x2340 bitmap gives 270x585 before blurring. Null input returns null.
     */
    public static Bitmap createBlurredBitmap(Launcher context, Bitmap srcBmp, float maxBlurAmount, float blurAmount) {
        Objects.toString(srcBmp);
        if (srcBmp == null) { return null; }
        if (maxBlurAmount > 1.0f) {
            maxBlurAmount = 0.3f;
        }

        RenderScript rs = null;
        try {
            int width = Math.round(((float) srcBmp.getWidth()) * maxBlurAmount);
            int height = Math.round(((float) srcBmp.getHeight()) * maxBlurAmount);
            srcBmp = Bitmap.createScaledBitmap(srcBmp, width, height, false);
            Bitmap outputBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context);
            Allocation allocationIn = Allocation.createFromBitmap(rs, srcBmp);
            Allocation allocationOut = Allocation.createTyped(rs, allocationIn.getType());

            if (isBlurEnabled) {
                // U8_4 matches the four 8-bit channels of an ARGB_8888 allocation;
                // ScriptIntrinsicBlur accepts radii above 0 up to 25 and throws outside that
                // range, which lands in the catch below.
                ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                intrinsicBlur.setRadius(blurAmount);
                intrinsicBlur.setInput(allocationIn);
                intrinsicBlur.forEach(allocationOut);
                intrinsicBlur.destroy();
            }

            allocationOut.copyTo(outputBmp);
            allocationIn.destroy();
            allocationOut.destroy();

            return outputBmp;
        } catch (Throwable th) {
            // On any failure returns srcBmp, already the downscaled copy if scaling had succeeded,
            // provided BitmapUtils.checkBitmap does not throw on it; otherwise null.
            try {
                BitmapUtils.checkBitmap(srcBmp);
                return srcBmp;
            } catch (Throwable ignored) {
                return null;
            }
        } finally {
            // The RenderScript context is released on every path, including the returns from the
            // catch.
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    /**
     * Builds a bitmap the size of alphaMapBitmap: the region of resultBitmap stretched to fill it,
     * then alphaMapBitmap drawn on top, then a solid colour laid over the whole image. A null
     * resultBitmap skips the first layer and a color of 0 skips the last. On any throwable the
     * alpha map itself is returned, not a copy.
     */
    public static Bitmap overlayBitmaps(Bitmap resultBitmap, Rect region, Bitmap alphaMapBitmap, int color) {

        try {

            int width = alphaMapBitmap.getWidth();
            int height = alphaMapBitmap.getHeight();
            Bitmap finalBitmap = Bitmap.createBitmap(width, height, alphaMapBitmap.getConfig());
            Canvas canvas = new Canvas(finalBitmap);
            if (resultBitmap != null) {
                canvas.drawBitmap(resultBitmap, region, new RectF(0.0f, 0.0f, width, height), null);
            }
            canvas.drawBitmap(alphaMapBitmap, 0.0f, 0.0f, null);
            if (color != 0) {
                canvas.drawColor(color);
            }

            return finalBitmap;

        } catch (Throwable threath) {

            return alphaMapBitmap;
        }

    }

    /**
     * Reads the framework's config_showNavigationBar flag, then lets the qemu.hw.mainkeys property
     * override it: "1" forces false, "0" forces true, and any other value or a failed reflective
     * call keeps the resource value. The excluded device brand gets false before the property is
     * read.
     */
    public static boolean navigationBarIsAvailableInConfig(Resources resources) {
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = identifier > 0 ? resources.getBoolean(identifier) : false;
        if (TextUtils.equals("Meizu", Build.BRAND)) {
            return false;
        }
        // The "qemu.hw.mainkeys" system property overrides the resource config.
        try {
            // SystemProperties is outside the public SDK, so it is reached by reflection and get
            // is invoked as a static method, whose receiver argument is ignored.
            Class systemProperties = Class.forName("android.os.SystemProperties");
            String mainKeys = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "qemu.hw.mainkeys");
            if ("1".equals(mainKeys)) {
                return false;
            }
            if ("0".equals(mainKeys)) {
                hasNavigationBar = true;
            }
        } catch (Exception ignored) {

        }
        return hasNavigationBar;
    }

    /**
     * Computes once whether the real display's long side is at least 1.97 times its short side,
     * then returns the cached flag. Example: 1080x2340 gives 2.17 and is tall; 1080x1920 gives
     * 1.78 and is not. Without a WindowManager the result is false and is still cached.
     */
    public static boolean checkTallScreen(Context context) {
        if (screenRatioChecked) {
            return isTallScreen;
        }
        screenRatioChecked = true;
        isTallScreen = false;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int width = point.x;
            int height = point.y;
            float shortSide;
            float longSide;
            if (width < height) {
                shortSide = width;
                longSide = height;
            } else {
                longSide = width;
                shortSide = height;
            }
            if (longSide / shortSide >= 1.97f) {
                isTallScreen = true;
            }
        }
        return isTallScreen;
    }

    /**
     * Resolves the HOME intent and compares the chosen activity's package with this launcher's
     * package. When no default is set, resolution typically returns the system chooser, which
     * gives false; a null resolution throws a NullPointerException that is caught and also gives
     * false.
     */
    public static boolean isDefaultLauncher(Context paramContext) {
        try {
            Intent localIntent = new Intent("android.intent.action.MAIN");
            localIntent.addCategory("android.intent.category.HOME");
            ActivityInfo activityInfo = paramContext.getPackageManager().resolveActivity(localIntent, 0).activityInfo;
            if (activityInfo == null) {
                return false;
            }
            if (TextUtils.equals(activityInfo.packageName, "com.model.x.launcher")) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Encodes the bitmap as PNG, which is lossless and ignores the quality argument. The buffer
     * starts at the raw ARGB size, e.g. 147,456 bytes for 192x192; flush and close do nothing on a
     * ByteArrayOutputStream, and its bytes stay readable after close.
     */
    public static byte[] bitmapToPngBytes(final Bitmap bitmap) {
        int bufferSize = bitmap.getWidth() * bitmap.getHeight() * 4;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(bufferSize);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * When the activity's theme defines materialAlertDialogTheme the builder gets theme id 0;
     * otherwise it gets the rounded dialog style.
     */
    public static AlertDialogBuilder createMaterialDialog(final Activity activity) {

        if (activity.getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, new TypedValue(), true)) {
            return new AlertDialogBuilder(activity, 0);
        }
        return new AlertDialogBuilder(activity, R.style.LibTheme_MD_Dialog_Round);
    }

    /**
     * Compares the usable display size with the real size; when they differ, reports a bar only if
     * the height gap is not exactly the status bar and usable height plus bar height fits within
     * the real height. Example: real 2340, usable 2214, bar 126, status bar 63 gives true. Only
     * heights are compared, so in landscape with equal heights the second test fails and the
     * result is false.
     */
    public static boolean hasNavigationBar(final Activity configListener) {
        final Point point = new Point();
        final Point point2 = new Point();
        configListener.getWindowManager().getDefaultDisplay().getSize(point);
        configListener.getWindowManager().getDefaultDisplay().getRealSize(point2);
        if (!point2.equals(point)) {
            final int navigationBarHeight = getNavigationBarHeight(configListener.getResources());
            final int identifier = configListener.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int dimensionPixelSize = 0;
            if (identifier > 0) {
                dimensionPixelSize = configListener.getResources().getDimensionPixelSize(identifier);
            }
            if (point.y + dimensionPixelSize != point2.y && point.y + navigationBarHeight <= point2.y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the icon scale for a type, computed on first request and cached in scaleCache: 1
     * desktop, from the preference times the configured icon pixel size; 2 drawer, by current
     * orientation; 3 hotseat pixel size; 4 folder, reduced to 80% on tablets; 5 a fixed 0.9; any
     * other 1.0. The cache is keyed by type only, so a drawer scale read in one orientation is
     * returned after rotation until scaleCache is cleared.
     */
    public static float getIconScale(Context context, int type) {
        SparseArray sparseArray = scaleCache;
        Float scale = (Float) sparseArray.get(type);
        if (scale != null && scale.floatValue() != 0) {
            return scale;
        }
        scale = 1.0f;
        if (type == 1) {
            // The rounded desktop size plus 0.5 is divided by maxIconWidth; preference 1.0, icon
            // size 144px and max width 144 give 144.5/144, about 1.0035.
            scale = (Math.round(ThemePrefs.getDesktopIconScale(context) * ((DisplaySettings) LauncherAppState.getInstance(context).metricsHolder.target).iconSizePx) + 0.5f) / maxIconWidth;
        } else if (type == 2) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                scale = ThemePrefs.getDrawerIconScaleLand(context);
            } else {
                scale = ThemePrefs.getDrawerIconScalePort(context);
            }
        } else if (type == 3) {
            // Example: a 126px hotseat icon with max width 144 gives 126.5/144, about 0.88.
            scale = (((DisplaySettings) LauncherAppState.getInstance(context).metricsHolder.target).hotseatIconSizePx + 0.5f) / maxIconWidth;
        } else if (type == 5) {
            scale = 0.9f;
        } else if (type != 4) {
            scale = 1.0f;
        } else {
            scale = ThemePrefs.getFolderIconScale(context);
            if (LauncherApplication.instance.getResources().getBoolean(R.bool.is_tablet)) {
                scale *= 0.8f;
            }
        }
        sparseArray.put(type, scale);
        return scale;
    }

    /**
     * Turns a NumberPicker's wheel and edit-text colours white by reaching its private
     * mSelectorWheelPaint field through reflection. The field is looked up on the picker's runtime
     * class; any lookup or access failure is printed and that child's text colour is left as it
     * was.
     */
    public static void tintNumberPicker(final NumberPicker numberPicker) {
        int childCount = numberPicker.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    final Field declaredField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    declaredField.setAccessible(true);
                    ((Paint)declaredField.get(numberPicker)).setColor(Color.WHITE);
                    ((EditText)child).setTextColor(Color.WHITE);
                    // Redraws the picker so the new wheel paint colour takes effect.
                    numberPicker.invalidate();
                } catch (NoSuchFieldException ex) {
                    ex.printStackTrace();
                } catch (IllegalAccessException ex2) {
                    ex2.printStackTrace();
                } catch (IllegalArgumentException ex3) {
                    ex3.printStackTrace();
                }
            }
        }
    }
}
