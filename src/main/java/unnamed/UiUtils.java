/*
 * Static helpers for the UI: API-level flags, a low-memory probe, window inset and system-bar
 * setup, bitmap and drawable tinting, activity launching, UTF-8 file text I/O and icon bitmap
 * rendering. Icon rendering shares state: initStatics fills the icon sizes and paints, and
 * createIconBitmap calls it lazily while iconWidth is still -1. It then draws on the shared
 * sCanvas and sOldBounds under a lock on sCanvas. The immersive and status-bar helpers each pick
 * an insets controller by SDK level before acting. checkLowMemoryDevice caches its verdict in
 * isLowMemoryDevice and totalMemory and does its work only until memoryChecked is set.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.model.x.launcher.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class UiUtils {
    /**
     * Each ATLEAST_ flag is computed once at class load from the running SDK level, so callers
     * branch on a field instead of repeating the comparison.
     */
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    public static final boolean ATLEAST_T = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    public static final boolean ATLEAST_R = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean ATLEAST_P = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    public static final boolean ATLEAST_O_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean ATLEAST_O = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean ATLEAST_N = true;
    public static final boolean ATLEAST_M = true;
    public static final boolean ATLEAST_LOLLIPOP_MR1 = true;
    public static final boolean ATLEAST_LOLLIPOP = true;
    public static final boolean ATLEAST_JB_MR2 = true;
    public static final boolean ATLEAST_JB_MR1 = true;
    /**
     * Result of checkLowMemoryDevice; stays false until that method has run with a non-null
     * context.
     */
    public static boolean isLowMemoryDevice = false;
    /**
     * Total RAM in bytes; holds this default until checkLowMemoryDevice replaces it with the
     * reported total.
     */
    public static long totalMemory = 1000000000L;
    /**
     * Set in a finally block, so even a failed probe marks the check done and later calls return
     * at once.
     */
    public static boolean memoryChecked = false;
    public static boolean isIconNormalizeEnabled;
    /**
     * Icon sizes stay -1 until initStatics runs; createIconBitmap tests iconWidth for -1 to decide
     * whether to call it.
     */
    public static int iconWidth = -1;
    public static int iconHeight = -1;
    public static int iconTextureWidth = -1;
    public static int iconTextureHeight = -1;
    /**
     * These paints are configured by initStatics, not here.
     */
    public static final Paint blurPaint = new Paint();
    public static final Paint glowColorPressedPaint = new Paint();
    public static final Paint glowColorFocusedPaint = new Paint();
    public static final Paint disabledPaint = new Paint();
    /**
     * Shared by every createIconBitmap call and only touched while holding the lock on sCanvas.
     */
    public static final Rect sOldBounds = new Rect();
    public static final Canvas sCanvas = new Canvas();

    /**
     * Returns the platform's overlay permission answer for this app unchanged.
     */
    public static boolean canDrawOverlays(Context context) {
        if (!Settings.canDrawOverlays(context)) {
            return false;
        }
        return true;
    }

    static {
        Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");
        // Every icon drawn on sCanvas has dithering cleared and bitmap filtering set.
        sCanvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
        new Matrix();
        new Matrix();
        new Rect();
    }

    public static void checkLowMemoryDevice(Context context) {
        // Skips the probe when there is no context or the result is already cached.
        if (context != null && !memoryChecked) {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    if (ATLEAST_JB_MR2) {
                        totalMemory = memoryInfo.totalMem;
                        // Converts bytes to GiB: a device reporting 4,294,967,296 bytes gives 4.0,
                        // and 3,221,225,472 bytes gives 3.0.
                        double totalGb = totalMemory / 1.073741824E9d;
                        boolean lowMemory = memoryInfo.lowMemory;
                        String hardware = Build.HARDWARE.toLowerCase();
                        boolean isSpreadtrum = false;
                        try {
                            // A failure in this lookup only leaves isSpreadtrum false; the size
                            // checks below still run.
                            String platform = getBoardPlatform().toLowerCase();
                            if (hardware.contains("spreadtrum") || hardware.contains("sp9863a") || platform.contains("ums9230") || platform.contains("sp9863a")) {
                                isSpreadtrum = true;
                            }
                        } catch (Exception ignored) {
                        }
                        // Small RAM, or Spreadtrum/MediaTek chips with moderate RAM, count as low-memory devices
                        boolean isLowRam = isSpreadtrum && totalGb < 6.2d;
                        // Thresholds are checked in order and any one match is enough: 4.0 GiB is
                        // low on any chip, 4.4 GiB is low only when the hardware name starts with
                        // "mt", and 6.0 GiB is low only when isSpreadtrum was set.
                        if (!isLowRam && totalGb < 4.2d) {
                            isLowRam = true;
                        }
                        if (!isLowRam && hardware.startsWith("mt") && totalGb < 4.5d) {
                            isLowRam = true;
                        }
                        // The system's own lowMemory flag alone is also enough to mark the device
                        // as low-memory.
                        isLowMemoryDevice = lowMemory || isLowRam;
                        AppLogger.INSTANCE.tag("Launcher.Utilities");
                        AppLogger.debug();
                        return;
                    }
                    isLowMemoryDevice = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                memoryChecked = true;
            }
        }
    }

    public static String getBoardPlatform() {
        try {
            // Reads the ro.board.platform system property through reflection on the hidden
            // SystemProperties class; any lookup or invocation failure yields an empty string,
            // which contains none of the markers the caller checks.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.board.platform");
        } catch (Exception ignored) {
            return "";
        }
    }

    public static int dpToPx(float dp, DisplayMetrics displayMetrics) {
        // Rounds to the nearest pixel: 16 dp at density 2.0 is 32 px, and 10.3 dp at density 1.5
        // is 15.45, rounded to 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

    public static void setInsetsListener(View view, boolean enabled) {
        // A null view is ignored rather than failing.
        if (view == null) {
            return;
        }
        WindowInsetsHelper.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(enabled));
    }

    public static void enterImmersiveMode(Window window) {
        try {
            View decorView = window.getDecorView();
            InsetsHelper imeController = new InsetsHelper(decorView);
            InsetsControllerImpl controller;
            // Picks the controller implementation by SDK level, newest first: 35 and up, 30 and
            // up, 26 and up, then the fallback for anything older.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                controller = new InsetsControllerImpl35(window, imeController);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                controller = new InsetsControllerImpl30(window, imeController);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller = new InsetsControllerImpl26(window, imeController);
            } else {
                controller = new InsetsControllerImpl20(window, imeController);
            }
            // Bars are hidden first, then the behavior mode is set on the same controller.
            controller.hideBars();
            controller.setSystemBarsBehavior(1);
            // On API 28 and later the window may also draw into the display cutout along the short
            // edges; the attributes must be written back with setAttributes for the change to
            // apply.
            if (ATLEAST_P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                WindowAttributesCompat.setLayoutInDisplayCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(attributes);
            }
        } catch (Exception e) {
            // Any failure is only logged, and the window keeps whatever the steps before it
            // already changed.
            AppLogger.error(new Object[0]);
        }
    }

    public static void setupEdgeToEdge(Window window) {
        // These flags let the content lay out behind the status and navigation bars while keeping
        // a stable layout as the bars show and hide; the transparent bar colors below make that
        // content visible.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static String readFile(String path) throws IOException {
        // Reads the whole file into memory and decodes it as UTF-8; I/O errors propagate to the
        // caller.
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    public static void writeFile(String path, String text) throws IOException {
        // Encodes as UTF-8 and, with the default open options, creates the file or truncates an
        // existing one before writing.
        Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
    }

    public static void setCutoutShortEdges(Window window) {
        // Does nothing below API 28, where the cutout mode does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            WindowAttributesCompat.setLayoutInDisplayCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            window.setAttributes(attributes);
        }
    }

    public static void setDarkStatusBarOnWindow(Window window, boolean dark) {
        // A null window is ignored; exceptions from the controller are logged together with the
        // requested flag.
        if (window == null) {
            return;
        }
        try {
            View decorView = window.getDecorView();
            InsetsHelper imeController = new InsetsHelper(decorView);
            InsetsControllerImpl controller;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                controller = new InsetsControllerImpl35(window, imeController);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                controller = new InsetsControllerImpl30(window, imeController);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller = new InsetsControllerImpl26(window, imeController);
            } else {
                controller = new InsetsControllerImpl20(window, imeController);
            }
            // The flag is inverted: dark true asks for the non-light status bar appearance, and
            // dark false asks for the light one.
            controller.setAppearanceLightStatusBars(!dark);
        } catch (Exception e) {
            AppLogger.error(new Object[]{Boolean.valueOf(dark)});
        }
    }

    public static void setDarkStatusBar(Activity activity, boolean dark) {
        if (activity.getWindow() == null) {
            return;
        }
        setDarkStatusBarOnWindow(activity.getWindow(), dark);
    }

    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        // Draws into a new ARGB_8888 bitmap of the same size, so the source bitmap is left
        // untouched; a null bitmap yields null.
        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tintedBitmap);
        // Copying the density keeps the tinted bitmap scaling the same as the source when drawn.
        canvas.setDensity(bitmap.getDensity());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP paints the tint only where the source has coverage and keeps the source alpha,
        // so transparent areas stay transparent and an opaque tint turns every visible pixel that
        // color.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return tintedBitmap;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        // Resolves the intent to a concrete activity first and starts it explicitly.
        ComponentName component = intent.resolveActivity(context.getPackageManager());
        if (component != null) {
            intent.setComponent(component);
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception ignored) {
            }
        }
        // Reached when nothing resolved or the direct start threw; a chooser is the second
        // attempt, and false is returned only when that also fails.
        try {
            context.startActivity(Intent.createChooser(intent, ""));
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void initStatics(Context context) {
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        // Every icon and texture dimension takes the app_icon_size value in pixels, truncated to
        // an int.
        int size = (int) resources.getDimension(R.dimen.app_icon_size);
        iconHeight = size;
        iconWidth = size;
        iconTextureHeight = size;
        iconTextureWidth = size;
        // Blur radius scales with density as 5 dp, giving 15 px at density 3.0.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(density * 5.0f, BlurMaskFilter.Blur.NORMAL);
        blurPaint.setMaskFilter(blurMaskFilter);
        glowColorPressedPaint.setColor(-15616);
        glowColorFocusedPaint.setColor(-29184);
        // Keeps 20 percent of the original saturation, and alpha 136 of 255 draws at about 53
        // percent opacity.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.2f);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        Paint paint = disabledPaint;
        paint.setColorFilter(colorMatrixColorFilter);
        paint.setAlpha(136);
    }

    public static Bitmap createIconBitmap(Drawable drawable, Context context) {
        Bitmap iconBitmap;
        // The lock guards the shared sCanvas and sOldBounds, so concurrent callers render one at a
        // time.
        synchronized (sCanvas) {
            // Lazy setup: the first call supplies the sizes and paints through initStatics.
            if (iconWidth == -1) {
                initStatics(context);
            }
            int width = iconWidth;
            int height = iconHeight;
            // PaintDrawables get the icon size as their intrinsic size, and BitmapDrawables with
            // unknown density 0 get the display density, so both report sizes the fit below can
            // use.
            if (drawable instanceof PaintDrawable) {
                PaintDrawable paintDrawable = (PaintDrawable) drawable;
                paintDrawable.setIntrinsicWidth(width);
                paintDrawable.setIntrinsicHeight(height);
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && bitmap.getDensity() == 0) {
                    bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
                }
            }
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Keep the drawable's aspect ratio inside the icon bounds
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                float ratio = (float) intrinsicWidth / intrinsicHeight;
                if (intrinsicWidth > intrinsicHeight) {
                    height = (int) (width / ratio);
                } else if (intrinsicHeight > intrinsicWidth) {
                    width = (int) (height * ratio);
                }
            }
            int textureWidth = iconTextureWidth;
            int textureHeight = iconTextureHeight;
            try {
                // If allocation throws an Error such as running out of memory, iconBitmap stays
                // null and that null is what the method returns.
                iconBitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
            } catch (Error ignored) {
                iconBitmap = null;
            }
            Canvas canvas = sCanvas;
            canvas.setBitmap(iconBitmap);
            // Centers the fitted drawable: in the 48 by 24 example, left is 0 and top is (48 - 24)
            // / 2 = 12.
            int left = (textureWidth - width) / 2;
            int top = (textureHeight - height) / 2;
            try {
                Rect oldBounds = sOldBounds;
                // The drawable's own bounds are saved and restored around the draw, so the
                // caller's drawable keeps its layout.
                oldBounds.set(drawable.getBounds());
                drawable.setBounds(left, top, width + left, height + top);
                canvas.save();
                canvas.scale(1.0f, 1.0f, textureWidth / 2, textureHeight / 2);
                drawable.draw(canvas);
                canvas.restore();
                drawable.setBounds(oldBounds);
                // Detaching the bitmap keeps the shared canvas from holding the returned bitmap
                // after the lock is released.
                canvas.setBitmap(null);
            } catch (Exception ignored) {
            }
        }
        return iconBitmap;
    }

    public static Drawable tintDrawable(Context context, Drawable drawable, int color) {
        Drawable tintedDrawable;
        Objects.toString(drawable);
        // Null input returns null; otherwise the result keeps the input's bounds.
        if (drawable == null) {
            return null;
        }
        // BitmapDrawables are rebuilt from a tinted copy of their bitmap.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tintedBitmap = tintBitmap(bitmapDrawable.getBitmap(), color);
            tintedDrawable = new BitmapDrawable(tintedBitmap);
            tintedDrawable.toString();
            tintedDrawable.setBounds(drawable.getBounds());
        } else {
            if (drawable instanceof RoundedDrawable) {
                RoundedDrawable roundedDrawable = (RoundedDrawable) drawable;
                float cornerRadius = roundedDrawable.cornerRadius;
                boolean antiAlias = roundedDrawable.paint.isAntiAlias();
                Bitmap bitmap = roundedDrawable.bitmap;
                // An immutable bitmap is copied into a mutable one with the same config before a
                // new RoundedDrawable wraps it. Corner radius, anti-aliasing and bounds are
                // carried over, and SRC_IN then gives every visible pixel the tint color while
                // keeping its alpha.
                Bitmap mutableBitmap = !bitmap.isMutable() ? bitmap.copy(bitmap.getConfig(), true) : bitmap;
                Resources resources = context.getResources();
                RoundedDrawable roundedCopy = new RoundedDrawable(resources, mutableBitmap);
                roundedCopy.setCornerRadius(cornerRadius);
                roundedCopy.applyGravity = true;
                roundedCopy.paint.setAntiAlias(antiAlias);
                roundedCopy.invalidateSelf();
                roundedCopy.setBounds(drawable.getBounds());
                roundedCopy.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                tintedDrawable = roundedCopy;
            } else {
                // mutate() gives the drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource; SRC_IN keeps the shape's alpha and
                // takes the tint color.
                Drawable mutated = drawable.mutate();
                mutated.setTintList(ColorStateList.valueOf(color));
                mutated.setTintMode(PorterDuff.Mode.SRC_IN);
                mutated.toString();
                tintedDrawable = mutated;
            }
        }
        return tintedDrawable;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, and both that case and a failed lookup give 0.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            try {
                return context.getResources().getDimensionPixelSize(identifier);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
}
