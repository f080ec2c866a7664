/*
 * Builds, caches and stores launcher icons for each component and user. An icon comes from a
 * user's custom icon, the current theme or icon pack, a rendered calendar, a stored database row
 * or the app's own launcher icon, and applyThemeToIcon then restyles it according to themePackage.
 * getBitmapForComponentInternal is the central lookup, and fillItemInfo, fillAppInfo and
 * getBitmapForIntent copy its result into items under the instance lock. iconCache holds results
 * in memory, while loadFromDb and insertIconRow use the icons table, keyed by flattened component
 * name and user serial number. setTheme replaces iconTheme and resets themeParsed, and
 * parseColorOverlays fills colorThemes, which the wallpaper-adapter branch draws random palettes
 * from.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.gson.Gson;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.theme.CalendarCfg;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.launcher.compat.UserManagerCompatVL;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LauncherIconCache {
    public static final Object LOCK;
    public ArrayList colorPresets;
    /**
     * Set only by prepare(), as an independent copy of colorThemes, so later changes to
     * colorThemes do not reach it; it stays null while colorThemes is null.
     */
    public ArrayList colorSchemes;
    public IconMaskOption iconMask;
    public IconStrokeOption iconStroke;
    /**
     * These three fields are created together on the first buildContentValues call with a nonzero
     * background color, and are reused afterwards under the instance lock. The bitmap keeps the
     * size of that first icon divided by five, so later icons of other sizes are scaled into the
     * same dimensions.
     */
    public Bitmap lowResBitmap;
    public Canvas lowResCanvas;
    public Paint lowResPaint;
    /**
     * Cleared by setTheme and set by getBitmapForComponentInternal once it has added the default
     * phone, contacts, sms and browser mappings to the current loader's componentDrawableMap.
     */
    public boolean themeParsed;
    /**
     * Created lazily by applyThemeToIcon, processDrawable and getBitmapForComponentInternal, each
     * time with LauncherUtilities.defaultIconHeight, after initializing icon resources if that
     * height is still -1.
     */
    public BitmapProcessor iconProcessor;
    public boolean themeChanged;
    public boolean previewMode;
    public boolean active;
    /**
     * Created on demand by getActiveIconFactory and then kept. applyThemeToIcon, getThemeColors
     * and resetIconStroke use it when the loaded theme has no color adapter of its own.
     */
    public ColorAdapterLoader fallbackTheme;
    public final LoadLock loadLock = new LoadLock();
    /**
     * Keys are IconCacheKey (component plus user) and values are BitmapHolder, with an initial
     * capacity of 50.
     */
    public final ConcurrentHashMap iconCache = new ConcurrentHashMap(50);
    /**
     * Maps each UserHandleCompat to the one default bitmap made for that user. fillAppInfo
     * compares icons with these bitmaps by reference, so an entry must not be replaced by an equal
     * but different bitmap.
     */
    public final HashMap userDefaultIcons = new HashMap();
    /**
     * Once true, insertIconRow returns without writing. Only resetAndDisableWrites sets it, and
     * nothing in this class sets it back.
     */
    public boolean dbWritesDisabled = false;
    /**
     * Set when a component maps directly to a theme drawable name; applyChangeIconPreference
     * clears it whenever a custom bitmap is found for the component.
     */
    public boolean themeIconFound = false;
    /**
     * Stays null until parseColorOverlays assigns a finished list in a single step.
     * applyThemeToIcon polls this field for null under the wallpaper adapter theme, so readers
     * never see a list that is still being filled.
     */
    public ArrayList colorThemes = null;
    public final ArrayList pendingRequests = new ArrayList();
    public final IconExecutor iconExecutor = new IconExecutor();
    public Launcher.BadgeStore badgeManager;
    /**
     * Replaced as a whole by setTheme only after the new loader has been switched, so a reader
     * gets either the old loader or the new one. Code that reads it several times in one method
     * can still see a swap between reads.
     */
    public volatile IconPackLoader iconTheme = new IconPackLoader();
    public volatile String themePackage;
    /**
     * Name of the theme subdirectory that loadThemeDrawable appends to both the internal and the
     * external theme root.
     */
    public String themeDirectory;
    public final Context context;
    public final PackageManager packageManager;
    /**
     * Density from ActivityManager.getLauncherLargeIconDensity; it is passed to every getIcon and
     * getDrawableForDensity call, so every source icon is fetched at the launcher's large-icon
     * density.
     */
    public final int iconDensity;
    public final IconDatabaseHelper dbHelper;
    public final UserManagerCompatVL userManager;
    public UserManagerCompat userManagerCompat;
    /**
     * Bound to the looper of LauncherModel.sWorkerThread, so work posted through postIconLoad runs
     * on that worker thread and not on the caller's thread.
     */
    public final Handler handler;
    /**
     * panelColorDark and panelColor are passed as the background argument of buildContentValues,
     * which fills the RGB_565 low-resolution bitmap with that color before drawing the icon.
     */
    public final int panelColorDark;
    public final int panelColor;
    /**
     * Used only in loadFromDb for low-resolution blobs. RGB_565 uses two bytes per pixel instead
     * of four and keeps no alpha channel.
     */
    public final BitmapFactory.Options decodeOptions;
    /**
     * Stored in the system_state column of each row built by buildContentValues; it is read once,
     * when the cache is constructed.
     */
    public String localeString;
    /**
     * Read once in the constructor, defaulting to true. While it is false,
     * getBitmapForComponentInternal tries the stored theme_icon column before any other stored
     * icon.
     */
    public boolean hadChangeTheme;
    static {
        LOCK = new Object();
    }

    public LauncherIconCache(Context context, String theme) {
        this.themePackage = theme;
        this.themeDirectory = ThemePrefs.getThemeFileName(context);
        // When the requested theme is the one saved as the icon pack theme, the saved icon pack
        // name becomes IconPackLoader's icon directory before any icon is resolved; otherwise the
        // directory is left as it was.
        if (TextUtils.equals(theme, PreferenceHelper.getInstance(context).getString("icon_pack_prefs", "icon_pack_theme", null))) {
            IconPackLoader.setIconDir(PreferenceHelper.getInstance(context).getString("icon_pack_prefs", "icon_pack_name", ""));
        }
        // Starts a background RunnableTask with this cache and the context. It is started before
        // the remaining fields below are assigned, and it gets the context as an argument rather
        // than through this.context.
        ThreadUtils.execute(new RunnableTask(17, this, context));
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.iconDensity = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLauncherLargeIconDensity();
        // The icons database file is app_icons.db with schema version 8; the table layout itself
        // appears in resetDatabase.
        this.dbHelper = new IconDatabaseHelper(context, "app_icons.db", null, 8);
        this.userManager = UserManagerCompat.getLollipopCompat(context);
        this.userManagerCompat = UserManagerCompat.getInstance(context);
        createDefaultBitmap(UserHandleCompat.myUserHandle());
        // The worker-thread Handler has to exist before scheduleReload runs at the end of the
        // constructor and before any postIconLoad call.
        this.handler = new Handler(LauncherModel.sWorkerThread.getLooper());
        this.panelColorDark = context.getResources().getColor(R.color.quantum_panel_bg_color_dark);
        this.panelColor = context.getResources().getColor(R.color.quantum_panel_bg_color);
        this.decodeOptions = new BitmapFactory.Options();
        this.decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        this.localeString = Locale.getDefault().toString();
        // The default of true means a fresh install skips the stored theme_icon lookup in
        // getBitmapForComponentInternal.
        this.hadChangeTheme = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_had_change_theme", true);
        // The first reload is queued only after every field has been assigned, so the reload task
        // never sees a half-built cache.
        scheduleReload();
    }

    /**
     * Looks for name + ".png" under themeDirectory, first below the internal theme root and then
     * below the external one. For example, with name "phone" and directory "Blue", it tries
     * getThemePath() + "Blue/phone.png". A null argument, a missing file or a failed decode gives
     * null.
     */
    public static Drawable loadThemeDrawable(String componentName, String themeDirectory) {
        Drawable d = null;
        if (componentName != null && themeDirectory != null) {
            String themePath = HiddenAppsStore.getThemePath() + themeDirectory + "/" + componentName + ".png";
            try {
                if (new File(themePath).exists()) {
                    d = Drawable.createFromPath(themePath);
                }
            } catch (Exception e) {
            }
            // The external copy is consulted only when the internal file is missing or could not
            // be decoded.
            if (d == null) {
                String externalThemePath = HiddenAppsStore.getExternalThemePath() + themeDirectory + "/" + componentName + ".png";
                try {
                    if (new File(externalThemePath).exists()) {
                        d = Drawable.createFromPath(externalThemePath);
                    }
                } catch (Exception e) {
                }
            }
        }
        return d;
    }

    /**
     * Replaces holder.icon with a new themed bitmap. The branch is chosen by themePackage first
     * and iconTheme.colorAdapterEnabled second. A null icon is left as is. The mask and scale
     * helpers used here are static and shared, so all canvas work happens under the lock of
     * LauncherUtilities.scratchCanvas.
     */
    public final void applyThemeToIcon(BitmapHolder holder, ComponentName componentName) {
        // A holder without an icon is left untouched, including its monoIcon and color.
        if (holder.icon == null) {
            return;
        }
        this.iconExecutor.checkThread(Looper.myLooper() == Looper.getMainLooper());
        // A defaultIconHeight of -1 means icon resources are not initialized yet, so
        // initIconResources runs first and BitmapProcessor gets a real height.
        if (this.iconProcessor == null) {
            if (LauncherUtilities.defaultIconHeight == -1) {
                LauncherUtilities.initIconResources(this.context);
            }
            this.iconProcessor = new BitmapProcessor(this.context, LauncherUtilities.defaultIconHeight);
        }
        // Wait up to eight seconds for the wallpaper color themes to be parsed
        if (TextUtils.equals("com.model.x.launcher.wallpaper_adapter", this.themePackage) && this.colorThemes == null) {
            // The loop sleeps one second between checks and stops as soon as parseColorOverlays
            // has published colorThemes; an interrupted sleep is swallowed. If the list is still
            // null after the loop, the fallback palette further down is used.
            int retry = 8;
            do {
                if (this.colorThemes != null) {
                    break;
                }
                retry--;
                try {
                    Thread.sleep(1000L);
                } catch (Exception e) {
                }
            } while (retry > 0);
        }
        // The package name is needed only for the WhatsApp checks in the s8, s8.unity and native
        // branches; a null component yields an empty string, which never matches.
        String packageName;
        if (componentName != null) {
            packageName = componentName.getPackageName();
        } else {
            packageName = "";
        }
        // Branch order: the wallpaper adapter theme or an enabled color adapter goes to the
        // palette branch at the end; otherwise s8 is checked first, then s8.unity and native
        // together, then ios, androidL, and finally the icon pack composition.
        if (!TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter") && !this.iconTheme.colorAdapterEnabled) {
            if (TextUtils.equals(this.themePackage, "com.model.x.launcher.s8")) {
                Bitmap sourceBitmap = holder.icon;
                boolean isWhatsApp = "com.whatsapp".equals(packageName);
                boolean debug = LauncherUtilities.sDebug;
                // The s8 style draws the icon at 90 percent around its center into a new bitmap of
                // the same size, leaving a transparent border. For example, a 192-pixel icon keeps
                // 172.8 pixels of content, with 9.6 pixels empty on each side.
                Rect targetRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
                Canvas reusableCanvas = LauncherUtilities.scratchCanvas;
                Bitmap resultBitmap;
                // LauncherUtilities.scratchCanvas is one static Canvas used by every thread. setBitmap,
                // save, scale and restore must all stay under its lock, or another thread could
                // redirect the drawing into its own bitmap.
                synchronized (reusableCanvas) {
                    BitmapDrawable stretchedDrawable = new BitmapDrawable(sourceBitmap);
                    stretchedDrawable.setBounds(targetRect);
                    resultBitmap = Bitmap.createBitmap(targetRect.width(), targetRect.height(), Bitmap.Config.ARGB_8888);
                    reusableCanvas.setBitmap(resultBitmap);
                    reusableCanvas.save();
                    reusableCanvas.scale(0.9f, 0.9f, targetRect.width() / 2, targetRect.height() / 2);
                    stretchedDrawable.draw(reusableCanvas);
                    reusableCanvas.restore();
                }
                holder.icon = resultBitmap;
            } else if (!TextUtils.equals(this.themePackage, "com.model.x.launcher.s8.unity") && !TextUtils.equals(this.themePackage, "native")) {
                if (TextUtils.equals(this.themePackage, "com.model.x.launcher.ios")) {
                    boolean debug = LauncherUtilities.sDebug;
                    Context context = this.context;
                    Bitmap adaptiveIcon = holder.icon;
                    BitmapProcessor processor = this.iconProcessor;
                    // Only indexes 0, 2 and 3 of this result steer the drawing below: index 0 and
                    // index 2 choose between the mask-fill path and the backdrop path, and index 3
                    // is cast to the backdrop color.
                    float[] pixels = LauncherUtilities.detectIconShapeStrict(adaptiveIcon);
                    // After a successful background removal the flags are overwritten so that the
                    // check below takes the scale-and-mask path for the foreground bitmap; a null
                    // foreground keeps the original icon and flags.
                    if ((pixels[2] == 1.0f || pixels[0] == 1.0f) && processor != null && LauncherUtilities.sRemoveBackground) {
                        Bitmap foreground = BitmapProcessor.removeIosBackground(adaptiveIcon);
                        if (foreground != null) {
                            pixels[0] = 1.0f;
                            pixels[2] = 0.0f;
                            pixels[1] = 1.0f;
                            adaptiveIcon = foreground;
                        }
                    }
                    Rect srcRect = new Rect(0, 0, adaptiveIcon.getWidth(), adaptiveIcon.getHeight());
                    Canvas reusableCanvas = LauncherUtilities.scratchCanvas;
                    Bitmap source;
                    synchronized (reusableCanvas) {
                        // The mask-fill path needs index 0 not negative and index 2 not equal to
                        // 1; every other combination shrinks the icon and paints the base shape
                        // behind it.
                        if (!(pixels[0] < 0.0f) && pixels[2] != 1.0f) {
                            // Scale the icon so that it fills the iOS base shape, then cut it with the mask
                            BitmapBoundsFinder bitmapBoundsFinder = BitmapBoundsFinder.getInstance(context);
                            if (Launcher.sIconMask == null) {
                                Launcher.sIconMask = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ios_base_icon);
                            }
                            // sIconMask is one static drawable shared by both paths, and each path
                            // sets its own color filter before drawing, so its last tint is never
                            // relied on.
                            Launcher.sIconMask.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                            // A zero sMaskOuterScale means the static mask ratios have not been
                            // measured yet. They are computed once from the mask bitmap as the
                            // larger side of each bounds rectangle over min(maxSize, mask width).
                            // For example, bounds of 180 by 170 on a 192-pixel mask with maxSize
                            // 256 give 180 / 192 = 0.9375.
                            if (LauncherUtilities.sMaskOuterScale == 0.0f) {
                                Rect[] rects = bitmapBoundsFinder.findBounds(Launcher.sIconMask.getBitmap());
                                LauncherUtilities.sMaskOuterScale = Math.max(rects[1].width(), rects[1].height()) * 1.0f
                                        / Math.min(bitmapBoundsFinder.maxSize, Launcher.sIconMask.getBitmap().getWidth());
                                LauncherUtilities.sMaskInnerScale = Math.max(rects[0].width(), rects[0].height()) * 1.0f
                                        / Math.min(bitmapBoundsFinder.maxSize, Launcher.sIconMask.getBitmap().getWidth());
                            }
                            Rect[] rects = BitmapBoundsFinder.getInstance(context).findBounds(adaptiveIcon);
                            // Each ratio divides the mask's content fraction by the icon's content
                            // fraction, and the larger one is used so that the icon fills the
                            // mask. For example, 0.9375 over an icon fraction of 150 / 192 =
                            // 0.78125 gives 1.2; if the inner ratio gives 1.1, the scale is 1.2.
                            float max = Math.max(LauncherUtilities.sMaskOuterScale / (Math.min(rects[1].width(), rects[1].height()) * 1.0f
                                    / Math.min(bitmapBoundsFinder.maxSize, Math.max(adaptiveIcon.getWidth(), adaptiveIcon.getHeight()))),
                                    LauncherUtilities.sMaskInnerScale / (Math.min(rects[0].width(), rects[0].height()) * 1.0f
                                    / Math.min(bitmapBoundsFinder.maxSize, Math.max(adaptiveIcon.getWidth(), adaptiveIcon.getHeight()))));
                            BitmapDrawable stretchedDrawable = new BitmapDrawable(adaptiveIcon);
                            stretchedDrawable.setBounds(srcRect);
                            source = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888);
                            reusableCanvas.setBitmap(source);
                            reusableCanvas.save();
                            reusableCanvas.scale(max, max, srcRect.width() / 2, srcRect.height() / 2);
                            stretchedDrawable.draw(reusableCanvas);
                            reusableCanvas.restore();
                            // DST_IN keeps only the scaled icon pixels that lie under opaque
                            // pixels of this mask, so everything outside the iOS shape is cut
                            // away.
                            BitmapDrawable maskDrawable = (BitmapDrawable) context.getResources()
                                    .getDrawable(R.drawable.ios_base_icon_temp);
                            maskDrawable.setBounds(srcRect);
                            maskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                            maskDrawable.draw(reusableCanvas);
                        } else {
                            // Shrink the icon and draw the base shape tinted with its background color behind it
                            int bgColor = (int) pixels[3];
                            BitmapDrawable d = new BitmapDrawable(adaptiveIcon);
                            d.setBounds(srcRect);
                            source = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888);
                            reusableCanvas.setBitmap(source);
                            reusableCanvas.save();
                            if (pixels[2] != 1.0f) {
                                reusableCanvas.scale(0.8f, 0.8f, srcRect.width() / 2, srcRect.height() / 2);
                            }
                            d.draw(reusableCanvas);
                            reusableCanvas.restore();
                            if (Launcher.sIconMask == null) {
                                Launcher.sIconMask = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ios_base_icon);
                            }
                            Launcher.sIconMask.setBounds(srcRect);
                            // The alpha byte is forced to 255, so a translucent detected color
                            // still gives an opaque backdrop; for example, 0x80FF0000 becomes
                            // 0xFFFF0000.
                            int argb = Color.argb(255, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));
                            Launcher.sIconMask.setColorFilter(argb, PorterDuff.Mode.SRC_ATOP);
                            // DST_OVER paints the tinted base shape only beneath pixels the icon
                            // did not already cover, so the icon stays on top.
                            Launcher.sIconMask.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                            Launcher.sIconMask.draw(reusableCanvas);
                        }
                    }
                    holder.icon = source;
                } else if (TextUtils.equals(this.themePackage, "com.model.x.launcher.androidL")) {
                    // With shapes enabled and the heart or circle launcher model, the androidL
                    // theme skips mask fitting entirely and passes the icon through applyShape
                    // with the configured icon shape.
                    if (LauncherUtilities.sShapeEnabled && (TextUtils.equals(ThemePrefs.getLauncherModel(this.context), "launcher_model_normal_heart")
                            || TextUtils.equals(ThemePrefs.getLauncherModel(this.context), "launcher_model_normal_circle"))) {
                        BitmapProcessor bitmapProcessor = this.iconProcessor;
                        Context context = this.context;
                        Bitmap origin = holder.icon;
                        ImageOptions imageOptions = new ImageOptions(17);
                        holder.icon = bitmapProcessor.applyShape("", "", origin, BitmapLoader.getIconShape(context), imageOptions, 1.0f, 0);
                    } else {
                        Bitmap origin = holder.icon;
                        Context context = this.context;
                        BitmapProcessor bitmapProcessor = this.iconProcessor;
                        // This branch uses detectIconShape rather than the strict variant, and it
                        // strips the background when index 0 is negative or index 2 equals 1,
                        // which is a different test from the iOS branch.
                        float[] pixels = LauncherUtilities.detectIconShape(origin);
                        Rect rect = new Rect(0, 0, origin.getWidth(), origin.getHeight());
                        context.getResources();
                        // A removed background resets the flags to 1 and 0, which routes the
                        // foreground bitmap to the mask-fill path below.
                        if ((pixels[0] < 0.0f || pixels[2] == 1.0f) && bitmapProcessor != null && LauncherUtilities.sRemoveBackground) {
                            Bitmap foreground = BitmapProcessor.removeBackground(origin);
                            if (foreground != null) {
                                pixels[0] = 1.0f;
                                pixels[2] = 0.0f;
                                origin = foreground;
                            }
                        }
                        Bitmap resultBitmap;
                        if (!(pixels[0] < 0.0f) && pixels[2] != 1.0f) {
                            BitmapBoundsFinder finder = BitmapBoundsFinder.getInstance(context);
                            if (Launcher.sIconMask == null) {
                                Launcher.sIconMask = (BitmapDrawable) context.getResources().getDrawable(R.drawable.theme_p_mask);
                            }
                            if (LauncherUtilities.sMaskOuterScale == 0.0f) {
                                Rect[] rects = finder.findBounds(Launcher.sIconMask.getBitmap());
                                LauncherUtilities.sMaskOuterScale = Math.max(rects[1].width(), rects[1].height()) * 1.0f
                                        / Math.min(finder.maxSize, Launcher.sIconMask.getBitmap().getWidth());
                                LauncherUtilities.sMaskInnerScale = Math.max(rects[0].width(), rects[0].height()) * 1.0f
                                        / Math.min(finder.maxSize, Launcher.sIconMask.getBitmap().getWidth());
                            }
                            Rect[] rects = BitmapBoundsFinder.getInstance(context).findBounds(origin);
                            float max = Math.max(LauncherUtilities.sMaskOuterScale / (Math.min(rects[1].width(), rects[1].height()) * 1.0f
                                    / Math.min(finder.maxSize, Math.max(origin.getWidth(), origin.getHeight()))),
                                    LauncherUtilities.sMaskInnerScale / (Math.min(rects[0].width(), rects[0].height()) * 1.0f
                                    / Math.min(finder.maxSize, Math.max(origin.getWidth(), origin.getHeight()))));
                            BitmapDrawable stretchedDrawable = new BitmapDrawable(origin);
                            stretchedDrawable.setBounds(rect);
                            resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                            Canvas reusableCanvas = LauncherUtilities.scratchCanvas;
                            synchronized (reusableCanvas) {
                                reusableCanvas.setBitmap(resultBitmap);
                                reusableCanvas.save();
                                // For non-negative widths a right shift by one equals dividing by
                                // two, so the scale pivot is the bitmap's center.
                                reusableCanvas.scale(max, max, rect.width() >> 1, rect.height() >> 1);
                                stretchedDrawable.draw(reusableCanvas);
                                reusableCanvas.restore();
                                Drawable maskDrawable = Launcher.sIconMask;
                                if (maskDrawable != null) {
                                    maskDrawable.setBounds(rect);
                                    Launcher.sIconMask.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                    Launcher.sIconMask.draw(reusableCanvas);
                                }
                            }
                        } else {
                            // Unlike the iOS branch, this path always shrinks the icon to 80
                            // percent and tints the mask with the detected color including its
                            // alpha byte, so a translucent color gives a translucent backdrop.
                            int bgColor = (int) pixels[3];
                            BitmapDrawable d = new BitmapDrawable(origin);
                            d.setBounds(rect);
                            resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                            Canvas mCanvas = LauncherUtilities.scratchCanvas;
                            synchronized (mCanvas) {
                                mCanvas.setBitmap(resultBitmap);
                                mCanvas.save();
                                mCanvas.scale(0.8f, 0.8f, rect.width() / 2, rect.height() / 2);
                                d.draw(mCanvas);
                                mCanvas.restore();
                                if (Launcher.sIconMask == null) {
                                    Launcher.sIconMask = (BitmapDrawable) context.getResources()
                                            .getDrawable(R.drawable.theme_p_mask);
                                }
                                Drawable maskDrawable = Launcher.sIconMask;
                                if (maskDrawable != null) {
                                    maskDrawable.setBounds(rect);
                                    Launcher.sIconMask.setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP);
                                    Launcher.sIconMask.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                                    Launcher.sIconMask.draw(mCanvas);
                                }
                            }
                        }
                        holder.icon = resultBitmap;
                    }
                    // Both androidL paths end with drawableToBitmap, so their output gets the same
                    // normalization as the other themes.
                    holder.icon = LauncherUtilities.drawableToBitmap(new BitmapDrawable(holder.icon), this.context);
                } else {
                    // An icon pack with no mask and a scale of exactly 1 needs no composition; the
                    // icon only goes through drawableToBitmap, and a failure there keeps the
                    // original bitmap.
                    if (!TextUtils.equals(this.themePackage, "com.model.x.launcher.colortheme") && this.iconTheme.iconMask == null && this.iconTheme.iconScale == 1.0f) {
                        try {
                            if (holder.icon != null) {
                                holder.icon = LauncherUtilities.drawableToBitmap(new BitmapDrawable(holder.icon), this.context);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        Bitmap base = holder.icon;
                        AppLogger.logger.setTag("Launcher.IconCache");
                        LogHelper.debug(holder.isMonochrome, holder.monoIcon);
                        // The Transparent theme composes from the monochrome layer when the holder
                        // has one; every other theme composes from the full-color icon.
                        if (TextUtils.equals(this.themePackage, "com.welrovan.theme.Transparent") && holder.isMonochrome) {
                            Bitmap monoIcon = holder.monoIcon;
                            if (monoIcon != null) {
                                base = monoIcon;
                            }
                        }
                        try {
                            BitmapDrawable bd = new BitmapDrawable(base);
                            CharSequence title = holder.title;
                            // composeIcon receives the title so that random backs are grouped by
                            // the title's first letter. If any step throws, holder.icon keeps the
                            // last value assigned before the failure.
                            holder.icon = ((BitmapDrawable) composeIcon(bd, title != null ? title.toString() : null, componentName)).getBitmap();
                            holder.icon = LauncherUtilities.drawableToBitmap(new BitmapDrawable(holder.icon), this.context);
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // s8.unity and native both use createIconWithBase; the boolean argument is true
                // only for the WhatsApp package.
                holder.icon = LauncherUtilities.createIconWithBase(this.context, holder.icon, "com.whatsapp".equals(packageName));
            }
        } else {
            // A local reference is taken so that a parseColorOverlays publish during this call
            // cannot change the list between the empty check and the random pick.
            ArrayList themes = this.colorThemes;
            // One fixed theme is used locally so the list is never empty, because Random.nextInt(0)
            // below would throw IllegalArgumentException.
            if (themes == null || themes.isEmpty()) {
                themes = new ArrayList();
                ClockData clockData = new ClockData(1, false, DynamicColorVariant.TONAL_SPOT);
                ArrayList foregroundColorCustomInfoList = clockData.foregroundColors;
                ArrayList backgroundColorCustomInfoList = clockData.backgroundColors;
                foregroundColorCustomInfoList.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16306110}));
                foregroundColorCustomInfoList.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16285694}));
                backgroundColorCustomInfoList.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-12723324}));
                themes.add(clockData);
            }
            // Each call picks a palette at random with a new Random, so icons themed in the same
            // pass can get different palettes.
            ClockData clockData = (ClockData) themes.get(new Random().nextInt(themes.size()));
            ArrayList foregroundColorCustomInfoList;
            ArrayList backgroundColorCustomInfoList;
            // A palette without explicit background colors gets two foreground entries from
            // primary tones 6 and 7 and one background entry from secondary tone 6 after
            // ColorUtils.adjustColor.
            if (CollectionUtils3.isEmpty(clockData.backgroundColors)) {
                foregroundColorCustomInfoList = new ArrayList();
                backgroundColorCustomInfoList = new ArrayList();
                foregroundColorCustomInfoList.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{clockData.primaryTones.get(6)}));
                foregroundColorCustomInfoList.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{clockData.primaryTones.get(7)}));
                int providerFlag = com.android.customization.model.color.b.i;
                backgroundColorCustomInfoList.add(new ColorCustomOption.ColorCustomInfo("color_normal",
                        new int[]{ColorUtils.getColor(ColorUtils.adjustColor(ColorStateList.valueOf(clockData.secondaryTones.get(6))))}));
            } else {
                foregroundColorCustomInfoList = clockData.foregroundColors;
                backgroundColorCustomInfoList = clockData.backgroundColors;
            }
            // The monochrome layer, when present, is the drawing source for the adapter, and the
            // full icon is used otherwise; holder.color is passed through unchanged.
            Bitmap backdrop = holder.icon;
            if (holder.isMonochrome) {
                Bitmap monoIcon = holder.monoIcon;
                if (monoIcon != null) {
                    backdrop = monoIcon;
                }
            }
            IconPackLoader theme = this.iconTheme;
            ColorAdapterLoader adapter;
            // The loaded theme's own color adapter wins over fallbackTheme.
            if (theme != null && (adapter = theme.colorAdapter) != null) {
                Bitmap bitmap = adapter.createIcon(this.context, new BitmapDrawable(backdrop), componentName, this.iconProcessor,
                        holder.isMonochrome, holder.color, foregroundColorCustomInfoList, backgroundColorCustomInfoList);
                holder.icon = LauncherUtilities.drawableToBitmap(new BitmapDrawable(bitmap), this.context);
            } else {
                // Without a theme adapter the shared fallback from getActiveIconFactory draws the
                // icon. This path returns at once, while the theme-adapter path runs on to the end
                // of the method.
                ColorAdapterLoader fallback = getActiveIconFactory();
                if (fallback != null) {
                    Bitmap bitmap = holder.icon = fallback.createIcon(this.context, new BitmapDrawable(backdrop), componentName, this.iconProcessor,
                            holder.isMonochrome, holder.color, foregroundColorCustomInfoList, backgroundColorCustomInfoList);
                    holder.icon = LauncherUtilities.drawableToBitmap(new BitmapDrawable(bitmap), this.context);
                    return;
                }
            }
        }
        boolean debug = LauncherUtilities.sDebug;
    }

    public final Bitmap createDefaultBitmap(UserHandleCompat userHandleCompat) {
        Drawable drawable = getDefaultDrawable();
        Drawable badge = this.userManager.getBadgedIcon(drawable, userHandleCompat);
        // Both dimensions are clamped to at least 1 because Bitmap.createBitmap rejects a zero
        // width or height, which a drawable without an intrinsic size would otherwise give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(badge.getIntrinsicWidth(), 1), Math.max(badge.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            badge.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            badge.draw(canvas);
            // Detaching the bitmap from the temporary canvas releases the canvas's hold on it. A
            // drawing failure is swallowed, and the possibly blank bitmap is still returned.
            canvas.setBitmap(null);
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Builds the icon, label, system_state and icon_low_res columns of a row; insertIconRow adds
     * the key columns later. The low-resolution copy is one fifth of each side, for example 38 by
     * 38 for a 192 by 192 icon because of integer division, so icons must be at least 5 pixels on
     * each side.
     */
    public final ContentValues buildContentValues(Bitmap icon, String iconString, int i) {
        ContentValues value = new ContentValues();
        value.put("icon", LauncherUtilities.bitmapToPngBytes(icon));
        value.put("label", iconString);
        value.put("system_state", this.localeString);
        // A zero background color scales the icon directly into a new ARGB bitmap, which keeps
        // transparency; any other value paints onto the shared opaque RGB_565 bitmap.
        if (i == 0) {
            Bitmap smallIcon = Bitmap.createScaledBitmap(icon, icon.getWidth() / 5, icon.getHeight() / 5, true);
            value.put("icon_low_res", LauncherUtilities.bitmapToPngBytes(smallIcon));
        } else {
            // The low-resolution bitmap, canvas and paint are shared instance state, so filling,
            // drawing and encoding must all happen under the same instance lock.
            synchronized (this) {
                if (this.lowResBitmap == null) {
                    this.lowResBitmap = Bitmap.createBitmap(icon.getWidth() / 5, icon.getHeight() / 5, Bitmap.Config.RGB_565);
                    this.lowResCanvas = new Canvas(this.lowResBitmap);
                    this.lowResPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                }
                // The full fill with the background color first wipes whatever the previous icon
                // left on the reused bitmap.
                this.lowResCanvas.drawColor(i);
                this.lowResCanvas.drawBitmap(icon, new Rect(0, 0, icon.getWidth(), icon.getHeight()), new Rect(0, 0, this.lowResBitmap.getWidth(), this.lowResBitmap.getHeight()), this.lowResPaint);
                value.put("icon_low_res", LauncherUtilities.bitmapToPngBytes(this.lowResBitmap));
            }
        }
        return value;
    }

    /**
     * Matches only the exact component and user; entries for the package-level key built by
     * loadPackageEntry are not touched.
     */
    public final synchronized void removeFromCache(ComponentName componentName, UserHandleCompat userHandleCompat) {
        this.iconCache.remove(new IconCacheKey(componentName, userHandleCompat));
    }

    public final void removePackageFromCache(String s, UserHandleCompat userHandleCompat) {
        // Matching keys are collected first and removed in a second pass; an entry added for the
        // package after the first pass has finished is not removed.
        HashSet hashSet = new HashSet();
        ConcurrentHashMap concurrentHashMap = this.iconCache;
        Iterator it = concurrentHashMap.keySet().iterator();
        while (it.hasNext()) {
            IconCacheKey next = (IconCacheKey) it.next();
            if (next.componentName.getPackageName().equals(s) && next.user.equals(userHandleCompat)) {
                hashSet.add(next);
            }
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            concurrentHashMap.remove(it2.next());
        }
    }

    /**
     * Clears the memory entries first, so a database failure still leaves the memory cache free of
     * the package. An SQLiteException is swallowed.
     */
    public final synchronized void removePackageFromDb(String s, UserHandleCompat userHandleCompat) {
        try {
            removePackageFromCache(s, userHandleCompat);
            long serialNumberForUser = userManager.userManager.getSerialNumberForUser(userHandleCompat.userHandle);
            // flattenToString gives package + "/" + class, so the pattern package + "/%" selects
            // every row of that package for the given user's serial number. For example,
            // "com.example/%" matches "com.example/.Main".
            this.dbHelper.getWritableDatabase().delete("icons", "componentName LIKE ? AND profileId = ?", new String[]{s + "/%", Long.toString(serialNumberForUser)});
        } catch (SQLiteException e) {
        }
    }

    /**
     * Changes only an entry that already exists; a missing key adds nothing. The lock on iconCache
     * matches clearCache, so an update cannot fall in the middle of a clear.
     */
    public final void updateCachedEntry(IconCacheKey cacheKey2, Bitmap bitmap, String titleText) {
        synchronized (this.iconCache) {
            BitmapHolder holder = (BitmapHolder) this.iconCache.get(cacheKey2);
            if (holder != null) {
                if (bitmap != null) {
                    holder.icon = bitmap;
                }
                // The title is replaced even when titleText is null, while a null bitmap keeps the
                // old icon.
                holder.title = titleText;
            }
        }
    }

    /**
     * Only themePackage, the flags and the loader change here; iconCache is not cleared, so
     * already cached icons keep the old style until refresh or refreshIcons clears it.
     */
    public final void setTheme(String themePackage) {
        this.themePackage = themePackage;
        this.themeChanged = true;
        this.themeParsed = false;
        // The new loader is prepared in a local variable and published to the volatile iconTheme
        // only after switchIconPack returns or throws, so readers never see it half switched. A
        // loader whose switch threw is still published.
        IconPackLoader localIconTheme = new IconPackLoader();
        try {
            localIconTheme.switchIconPack(this.context, this.themePackage);
            Context context = this.context;
            Object boundsLock;
            boundsLock = BitmapBoundsFinder.LOCK;
            // Under BitmapBoundsFinder.LOCK the singleton is dropped and rebuilt with this
            // context, so later findBounds calls get a new instance.
            synchronized (boundsLock) {
                if (BitmapBoundsFinder.sInstance != null) {
                    BitmapBoundsFinder.sInstance = null;
                }
                BitmapBoundsFinder.getInstance(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.iconTheme = localIconTheme;
        scheduleReload();
    }

    /**
     * Builds an icons row for one activity: the icon column holds the app's own launcher icon,
     * theme_icon holds the themed icon, and the themed holder is also stored in iconCache.
     */
    public final ContentValues buildAppValues(LauncherActivityInfoCompat launcherActivityInfoCompat, boolean ignoreCache) {
        IconCacheKey cacheKey2 = new IconCacheKey(launcherActivityInfoCompat.getComponentName(), launcherActivityInfoCompat.getUser());
        Resources themeRes = null;
        BitmapHolder holder;
        // A cached holder is reused only when ignoreCache is false, the entry is full resolution
        // and it has an icon; otherwise the icon is resolved again.
        if (ignoreCache || (holder = (BitmapHolder) this.iconCache.get(cacheKey2)) == null || holder.isLowResIcon || holder.icon == null) {
            holder = null;
        }
        if (holder == null) {
            holder = new BitmapHolder();
            ComponentName componentName = launcherActivityInfoCompat.getComponentName();
            String name = componentName.toString();
            // A direct component mapping marks themeIconFound; otherwise the dated drawable name
            // is tried, and that does not set the flag.
            String resName = this.iconTheme.getComponentDrawableName(name);
            if (resName == null) {
                resName = this.iconTheme.getDatedDrawableName(name);
            } else {
                this.themeIconFound = true;
            }
            // A custom icon chosen by the user comes first; the icon directory is consulted only
            // when there is none and IconPackLoader reports a mapping for the component.
            Drawable themeIcon = applyChangeIconPreference(holder, componentName);
            if (themeIcon == null && IconPackLoader.hasIconMapping(name)) {
                themeIcon = IconPackLoader.getDrawableFromDir(resName);
                if (themeIcon == null) {
                    AppLogger.logger.setTag("Launcher.IconCache");
                    LogHelper.warn();
                }
            }
            // The file and resource lookups below run only when a drawable name exists, nothing
            // has been found yet and the theme has no iconComposer.
            if (!TextUtils.isEmpty(resName) && themeIcon == null && this.iconTheme.iconComposer == null) {
                String themeResPackage = this.iconTheme.iconPackPackage;
                Context context = this.context;
                String themePackage = this.themePackage;
                // The installed default theme never uses the icons stored on disk
                boolean installedDefaultTheme = false;
                try {
                    // getPackageInfo throws when themePackage is not installed, which leaves the
                    // flag false; it becomes true only for an installed package named exactly
                    // com.model.x.launcher.
                    context.getPackageManager().getPackageInfo(themePackage, PackageManager.GET_ACTIVITIES);
                    installedDefaultTheme = TextUtils.equals(this.themePackage, "com.model.x.launcher");
                } catch (Exception e) {
                }
                // All the built-in theme packages listed here skip the PNG files in the theme
                // directory and go straight to the theme package's resources.
                if (!installedDefaultTheme
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.androidL")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.s8")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.s8.unity")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.ios")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.colortheme")) {
                    Drawable theme = loadThemeDrawable(resName, this.themeDirectory);
                    if (theme != null) {
                        holder.icon = LauncherUtilities.drawableToBitmap(theme, this.context);
                        themeIcon = theme;
                    }
                }
                // The theme package's resources are used when no file matched; if that package is
                // missing, the resources stay null and loadDrawableByName returns null.
                if (themeIcon == null) {
                    try {
                        themeRes = this.packageManager.getResourcesForApplication(themeResPackage);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    themeIcon = loadDrawableByName(themeRes, themeResPackage, resName);
                    if (themeIcon != null) {
                        Log.e("Launcher.IconCache", ">>><><><><>" + name);
                    }
                }
            }
            // Under the wallpaper adapter or an enabled color adapter, the theme drawable also
            // becomes the monochrome source, and only those themes restyle it through
            // applyThemeToIcon here.
            if (themeIcon != null) {
                try {
                    holder.icon = LauncherUtilities.drawableToBitmap(themeIcon, this.context);
                    if (TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter") || this.iconTheme.colorAdapterEnabled) {
                        holder.monoIcon = holder.icon;
                        holder.isMonochrome = true;
                    }
                } catch (Exception ignored) {
                }
                if (holder.icon != null) {
                    if (!TextUtils.equals("com.model.x.launcher.wallpaper_adapter", this.themePackage) && !this.iconTheme.colorAdapterEnabled) {
                        boolean debug = LauncherUtilities.sDebug;
                    } else {
                        applyThemeToIcon(holder, componentName);
                    }
                }
            }
            // Without any theme drawable, the app's own icon at iconDensity is fetched and passed
            // through applyThemeToIcon for the current theme.
            if (themeIcon == null) {
                holder.icon = LauncherUtilities.drawableToBitmap(
                        launcherActivityInfoCompat.getIcon(this.iconDensity), this.context);
                applyThemeToIcon(holder, cacheKey2.componentName);
            }
        }
        // The activity's label always replaces the title, including a custom label that
        // applyChangeIconPreference set earlier in this call.
        CharSequence label = holder.title = launcherActivityInfoCompat.getLabel();
        holder.contentDescription = this.userManager.getBadgedLabel(label, launcherActivityInfoCompat.getUser());
        this.iconCache.put(new IconCacheKey(launcherActivityInfoCompat.getComponentName(), launcherActivityInfoCompat.getUser()), holder);
        // The plain icon column is rebuilt from the unthemed launcher icon with panelColor as the
        // low-resolution background, while the themed bitmap goes only to theme_icon.
        ContentValues value = buildContentValues(LauncherUtilities.drawableToBitmap(launcherActivityInfoCompat.getIcon(this.iconDensity), this.context), holder.title.toString(), this.panelColor);
        value.put("theme_icon", LauncherUtilities.bitmapToPngBytes(holder.icon));
        return value;
    }

    /**
     * Reads the overlay JSON from the launcher preferences, defaulting to "{}", which
     * parseColorOverlays treats as no overlays; WallpaperColorWrap.f and WallpaperColorWrap.g are
     * passed as the homeColors and lockColors arguments.
     */
    public final void reloadColorOverlays() {
        parseColorOverlays(LauncherUtilities.getLauncherPrefs(this.context).getString("theme_customization_overlay_packages", "{}"),
                WallpaperColorWrap.f, WallpaperColorWrap.g);
    }

    public final void parseColorOverlays(String overlayJson, WallpaperColorWrap homeColors, WallpaperColorWrap lockColors) {
        ArrayList themes;
        // Work happens on a copy, and colorThemes is replaced in one assignment at the end of the
        // parse.
        if (this.colorThemes != null) {
            themes = new ArrayList(this.colorThemes);
        } else {
            themes = new ArrayList();
        }
        themes.toString();
        // Parsing runs only when no palettes exist yet. This class never sets colorThemes back to
        // null or empty, so once it is filled, later overlay JSON changes nothing here.
        if (CollectionUtils3.isEmpty(themes)) {
            boolean empty = TextUtils.isEmpty(overlayJson);
            Context context = this.context;
            // An empty string or the literal "{}" skips JSON parsing, leaving only the wallpaper
            // and built-in fallbacks below.
            if (!empty && !overlayJson.equals("{}")) {
                ArrayList parsedThemes = new ArrayList();
                ArrayList overlays = new ArrayList();
                try {
                    // Overlays must come as a JSON array of objects, and non-object entries are
                    // skipped. A top-level object makes JSONArray throw; the JSONObject parse in
                    // the catch then succeeds, but its result is not used, so the overlay list
                    // stays empty.
                    JSONArray array = new JSONArray(overlayJson);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        if (object != null) {
                            overlays.add(object);
                        }
                    }
                } catch (Exception e) {
                    try {
                        new JSONObject(overlayJson);
                    } catch (Exception ignored) {
                    }
                }
                for (int i = 0; i < overlays.size(); i++) {
                    JSONObject overlay = (JSONObject) overlays.get(i);
                    parseOverlay:
                    {
                        String colorSource;
                        String systemPalette;
                        String accentColor;
                        String themeStyle;
                        try {
                            overlay.toString(2);
                            colorSource = overlay.optString("android.theme.customization.color_source");
                            systemPalette = overlay.optString("android.theme.customization.system_palette");
                            accentColor = overlay.optString("android.theme.customization.accent_color");
                            themeStyle = overlay.optString("android.theme.customization.theme_style");
                            overlay.optInt("android.theme.customization.color_index");
                            // A missing theme_style falls back to TONAL_SPOT; otherwise it must
                            // name a DynamicColorVariant constant, since valueOf is called on it in
                            // every branch.
                            if (TextUtils.isEmpty(themeStyle)) {
                                themeStyle = DynamicColorVariant.TONAL_SPOT.name();
                            }
                            // A preset overlay takes its seed from the system_palette hex string,
                            // or from the default when that is empty. build() is called only for
                            // preset palettes in this method.
                            if ("preset".equals(colorSource)) {
                                if (TextUtils.isEmpty(systemPalette)) {
                                    systemPalette = "A66800";
                                }
                                // The hex is parsed as a long and truncated to an int. For
                                // example, "FF0000" gives 16711680 with a zero alpha byte, while
                                // "FFA66800" gives 4289095680, which becomes -5871616 as an int.
                                int seedColor = (int) Long.parseLong(systemPalette, 16);
                                new ArrayList();
                                DynamicColorVariant defaultStyle = DynamicColorVariant.SPRITZ;
                                HashMap overlayMap = new HashMap();
                                ClockData preset = new ClockData(seedColor, false, DynamicColorVariant.valueOf(themeStyle));
                                preset.build();
                                overlayMap.put("android.theme.customization.system_palette", systemPalette);
                                overlayMap.put("android.theme.customization.accent_color", accentColor);
                                DynamicColorVariant.valueOf(themeStyle);
                                parsedThemes.add(preset);
                                break parseOverlay;
                            }
                            // A custom overlay gets a -1 seed, and its background and foreground
                            // lists are deserialized by Gson from the overlay's bg and fg strings
                            // with the BackgroundColorType type token.
                            if ("custom".equals(colorSource)) {
                                ClockData custom = new ClockData(-1, false, DynamicColorVariant.valueOf(themeStyle));
                                String bg = overlay.optString("bg");
                                custom.backgroundColors.addAll((Collection) new Gson().fromJson(bg, new BackgroundColorType().getType()));
                                String fg = overlay.optString("fg");
                                custom.foregroundColors.addAll((Collection) new Gson().fromJson(fg, new BackgroundColorType().getType()));
                                parsedThemes.add(custom);
                                break parseOverlay;
                            }
                        } catch (JSONException e) {
                            break parseOverlay;
                        }
                        // Wallpaper colors are needed only for overlays that are neither preset
                        // nor custom, such as one whose colors come from a wallpaper.
                        List wallpaperColors = null;
                        extractColors:
                        {
                            // Home wallpaper colors are extracted first. If that extraction
                            // throws, the labeled break also skips the lock-wallpaper attempt, and
                            // wallpaperColors stays null.
                            if (homeColors != null) {
                                try {
                                    wallpaperColors = ColorExtractor.extractColors(homeColors);
                                } catch (Exception e) {
                                    break extractColors;
                                }
                            }
                            try {
                                // Lock wallpaper colors replace the home colors only when the
                                // overlay's color_source is "lock_wallpaper" and lock colors were
                                // passed.
                                if (lockColors != null && "lock_wallpaper".equals(colorSource)) {
                                    wallpaperColors = ColorExtractor.extractColors(lockColors);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // With neither a system palette nor an accent color, the first extracted
                        // wallpaper color seeds the palette; if no colors were extracted, this
                        // overlay adds nothing.
                        if (TextUtils.isEmpty(systemPalette) && TextUtils.isEmpty(accentColor)) {
                            if (CollectionUtils3.isNotEmpty(wallpaperColors)) {
                                parsedThemes.add(new ClockData(((Integer) wallpaperColors.get(0)).intValue(), true, DynamicColorVariant.valueOf(themeStyle)));
                            }
                        } else {
                            // Otherwise the system_palette hex seeds the palette, with the same
                            // int truncation as the preset case.
                            int seedColor = (int) Long.parseLong(systemPalette, 16);
                            parsedThemes.add(new ClockData(seedColor, true, DynamicColorVariant.valueOf(themeStyle)));
                        }
                    }
                    // A single "color_random" theme is replaced by all available color options
                    if (parsedThemes.size() == 1) {
                        ArrayList foregroundColors = ((ClockData) parsedThemes.get(0)).foregroundColors;
                        if (foregroundColors.size() == 1 && TextUtils.equals("color_random",
                                ((ColorCustomOption.ColorCustomInfo) foregroundColors.get(0)).getType())) {
                            com.android.customization.model.color.b colorProvider = new com.android.customization.model.color.b(context, "");
                            colorProvider.l();
                            ArrayList randomThemes = new ArrayList();
                            ArrayList options = colorProvider.f;
                            if (options == null) {
                                randomThemes = new ArrayList();
                            } else {
                                SequenceSource optionSource = new SequenceSource(0, options);
                                ColorOptionFilter optionFilter = new ColorOptionFilter(0);
                                FilteredOptions filteredOptions = new FilteredOptions(optionSource, true, optionFilter);
                                DispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                                OptionTransform optionTransform = new OptionTransform(filteredOptions, null);
                                SequenceSource optionSequence = new SequenceSource(1, optionTransform);
                                // Entries of the f list pass through FilteredOptions with
                                // ColorOptionFilter and then OptionTransform before becoming a
                                // list. Each entry is cast to ColorCustomOption, so every one
                                // reaching this loop must be one, and each becomes a TONAL_SPOT
                                // palette with its colors.
                                for (ColorOption option : (List<ColorOption>) SequenceHelpers.toList((Object) optionSequence instanceof TakeableSequence
                                        ? ((TakeableSequence) (Object) optionSequence).take() : new SequenceList(optionSequence))) {
                                    ClockData clockData = new ClockData(-1, false, DynamicColorVariant.TONAL_SPOT);
                                    ColorCustomOption customOption = (ColorCustomOption) option;
                                    clockData.foregroundColors.addAll(customOption.getForegroundColors());
                                    clockData.backgroundColors.addAll(customOption.getBackgroundColors());
                                    randomThemes.add(clockData);
                                }
                            }
                            // The random set replaces the single palette only when it produced at
                            // least one entry; otherwise the color_random palette is kept.
                            if (CollectionUtils3.isNotEmpty(randomThemes)) {
                                parsedThemes = randomThemes;
                            }
                        }
                    }
                }
                // All palettes parsed from the overlays are appended at once, after the loop has
                // finished.
                themes.addAll(parsedThemes);
            }
            // With no overlay palettes, the first home wallpaper color seeds four variants, and a
            // second color, when present, adds two more, so there are four or six palettes.
            if (CollectionUtils3.isEmpty(themes) && homeColors != null) {
                List wallpaperColors = ColorExtractor.extractColors(homeColors);
                if (CollectionUtils3.isNotEmpty(wallpaperColors)) {
                    themes.add(new ClockData(((Integer) wallpaperColors.get(0)).intValue(), true, DynamicColorVariant.TONAL_SPOT));
                    themes.add(new ClockData(((Integer) wallpaperColors.get(0)).intValue(), true, DynamicColorVariant.SPRITZ));
                    themes.add(new ClockData(((Integer) wallpaperColors.get(0)).intValue(), true, DynamicColorVariant.VIBRANT));
                    themes.add(new ClockData(((Integer) wallpaperColors.get(0)).intValue(), true, DynamicColorVariant.EXPRESSIVE));
                    if (wallpaperColors.size() > 1) {
                        themes.add(new ClockData(((Integer) wallpaperColors.get(1)).intValue(), true, DynamicColorVariant.TONAL_SPOT));
                        themes.add(new ClockData(((Integer) wallpaperColors.get(1)).intValue(), true, DynamicColorVariant.SPRITZ));
                    }
                }
            }
            // The last fallback always yields six palettes: two seeded from R.color.colorPrimary
            // and four from fixed color ints, so colorThemes is never published empty from this
            // branch.
            if (CollectionUtils3.isEmpty(themes)) {
                themes.add(new ClockData(context.getResources().getColor(R.color.colorPrimary), true, DynamicColorVariant.TONAL_SPOT));
                themes.add(new ClockData(context.getResources().getColor(R.color.colorPrimary), true, DynamicColorVariant.EXPRESSIVE));
                themes.add(new ClockData(-10603087, true, DynamicColorVariant.TONAL_SPOT));
                themes.add(new ClockData(-765666, true, DynamicColorVariant.VIBRANT));
                themes.add(new ClockData(-16718218, true, DynamicColorVariant.TONAL_SPOT));
                themes.add(new ClockData(-15360, true, DynamicColorVariant.CONTENT));
            }
            this.colorThemes = new ArrayList(themes);
        }
        if (CollectionUtils3.isNotEmpty(this.colorThemes)) {
            ClockData selected = (ClockData) this.colorThemes.get(new Random().nextInt(this.colorThemes.size()));
            int providerFlag = com.android.customization.model.color.b.i;
            ColorUtils.getColor(ColorUtils.adjustColor(ColorStateList.valueOf(selected.secondaryTones.get(6))));
            selected.primaryTones.get(6);
        }
    }

    public final void cacheIcon(BitmapHolder holder, ComponentName componentName) {
        // The holder's bitmap field becomes its icon, and the entry is stored under the current
        // user only, whatever user the component belongs to.
        holder.icon = holder.bitmap;
        this.iconCache.put(new IconCacheKey(componentName, UserHandleCompat.myUserHandle()), holder);
    }

    public final Bitmap getCustomIcon(ComponentName componentName) {
        return ChangeIconPreference.getBitmap(componentName.getPackageName(), componentName.getClassName());
    }

    public final void clearThemeCache() {
        // Only the per-user default bitmaps are dropped; iconCache entries that still reference an
        // old default bitmap make fillAppInfo's reference comparison false for them.
        this.userDefaultIcons.clear();
    }

    public final void refreshIcons() {
        // Clearing comes before rescheduling, so the reload task starts from an empty memory
        // cache.
        clearCache();
        scheduleReload();
    }

    public final void prepare() {
        this.colorSchemes = this.colorThemes == null ? null : new ArrayList(this.colorThemes);
    }

    public final void refresh() {
        // Unlike refreshIcons, this method does not schedule a reload; entries are rebuilt lazily
        // on the next lookup.
        this.themeChanged = true;
        clearCache();
    }

    public final void scheduleReload() {
        IconExecutor executor = this.iconExecutor;
        // Under the executor's lock the stored future is replaced by the new submission; the
        // earlier task is not cancelled here and may still be running.
        ReloadTask createTask = new ReloadTask(18, this);
        synchronized (executor.lock) {
            executor.future = executor.executor.submit(createTask);
        }
    }

    /**
     * The task runs later on the worker handler. The returned handle keeps both the task and the
     * handler, so the caller can refer to the posted work afterwards.
     */
    public final IconLoadHandle postIconLoad(IconLoadRequest request, ItemInfo item) {
        PackageLoaderTask task = new PackageLoaderTask(this, item, request);
        Handler handler = this.handler;
        handler.post(task);
        return new IconLoadHandle(task, handler);
    }

    /**
     * Rebuilds the database rows of one package for one user: the old rows and memory entries are
     * deleted first, then every launchable activity gets a fresh row.
     */
    public final void updatePackageIcons(String packageName, UserHandleCompat user) {
        synchronized (this) {
            removePackageFromDb(packageName, user);
            try {
                // If the package is gone, NameNotFoundException ends the method after the
                // deletion, so an uninstalled package leaves no rows; other exceptions are
                // swallowed as well.
                PackageInfo pkgInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                UserManagerCompatVL userManager = this.userManager;
                long serialNo = userManager.userManager.getSerialNumberForUser(user.userHandle);
                // Because removePackageFromDb has just emptied the matching memory entries,
                // buildAppValues normally resolves each activity's icon anew even though
                // ignoreCache is false.
                Iterator iterator = userManagerCompat.getActivityList(packageName, user).iterator();
                while (iterator.hasNext()) {
                    LauncherActivityInfoCompat launchInfo = (LauncherActivityInfoCompat) iterator.next();
                    ContentValues contentValues = buildAppValues(launchInfo, false);
                    ComponentName componentName = launchInfo.getComponentName();
                    insertIconRow(contentValues, componentName, pkgInfo, serialNo);
                }
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Only BitmapDrawable input is reshaped with the configured icon shape; any other drawable, or
     * a null result from applyShape, is returned unchanged.
     */
    public final Drawable processDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Context context = this.context;
            if (this.iconProcessor == null) {
                if (LauncherUtilities.defaultIconHeight == -1) {
                    LauncherUtilities.initIconResources(context);
                }
                this.iconProcessor = new BitmapProcessor(context, LauncherUtilities.defaultIconHeight);
            }
            BitmapProcessor processor = this.iconProcessor;
            ImageOptions imageOptions = new ImageOptions(17);
            Bitmap shaped = processor.applyShape("", "", bitmap, BitmapLoader.getIconShape(context), imageOptions, 1.0F, 0);
            if (shaped != null) {
                drawable = new BitmapDrawable(shaped);
            }
        }
        return drawable;
    }

    public final void insertIconRow(ContentValues values, ComponentName componentName, PackageInfo packageInfo, long serialNo) {
        // The key columns are added to the caller's ContentValues, so the same object cannot be
        // reused for another component without overwriting them.
        if (!this.dbWritesDisabled) {
            values.put("componentName", componentName.flattenToString());
            values.put("profileId", serialNo);
            values.put("lastUpdated", packageInfo.lastUpdateTime);
            values.put("version", packageInfo.versionCode);
            synchronized (this) {
                try {
                    // CONFLICT_REPLACE replaces any row with the same componentName and profileId,
                    // the table's primary key, instead of failing. Insert errors are swallowed.
                    this.dbHelper.getWritableDatabase().insertWithOnConflict("icons", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The Integer hue anchors 0, 60, 120, 180, 240 and 320 are the sort keys for choosing colored
     * back and upon shapes further down.
     */
    public final Drawable composeIcon(Drawable defDr, String title, ComponentName componentName) {
        Integer hueYellow = 60;
        Integer hueGreen = 120;
        Integer hueCyan = 180;
        Integer hueBlue = 240;
        Integer huePurple = 320;
        Integer hueRed = 0;
        ThemeIconComposer composer = this.iconTheme.iconComposer;
        // A theme-supplied composer takes over the whole composition, and none of the mask, back
        // or upon logic below runs.
        if (composer != null) {
            return composer.compose(this.context, defDr, title, componentName);
        }
        BitmapDrawable iconBack = (BitmapDrawable) this.iconTheme.getRandomBackDrawable(title);
        IconPackLoader theme = this.iconTheme;
        char appPrefix;
        // The random-back cache key is the title's first character, or 'a' for an empty or null
        // title; the key is case-sensitive, so "Maps" and "mail" may get different backs.
        if (!TextUtils.isEmpty(title)) {
            appPrefix = title.charAt(0);
        } else {
            appPrefix = 'a';
        }
        if (theme.randomBackCache == null) {
            theme.randomBackCache = new HashMap();
        }
        // A random back is chosen once for each first letter of the title
        Drawable letterBack = (Drawable) theme.randomBackCache.get(String.valueOf(appPrefix));
        // The first app with a given first character draws the random back, and later apps with
        // that character reuse it. For example, "Camera" and "Calculator" share the back stored
        // under "C".
        if (letterBack == null) {
            ArrayList backs = theme.iconBacks;
            if (backs != null) {
                int size = backs.size();
                if (size != 0) {
                    // A single back is returned without being stored, which gives the same result
                    // because there is nothing else to choose from.
                    if (size == 1) {
                        letterBack = (Drawable) theme.iconBacks.get(0);
                    } else {
                        if (theme.random == null) {
                            theme.random = new Random();
                        }
                        int randIndex = theme.random.nextInt(size);
                        letterBack = (Drawable) theme.iconBacks.get(randIndex);
                        theme.randomBackCache.put(String.valueOf(appPrefix), letterBack);
                    }
                }
            }
        }
        BitmapDrawable randomBack = (BitmapDrawable) letterBack;
        HashMap backShapes = this.iconTheme.iconBackColors;
        BitmapDrawable iconUpon = (BitmapDrawable) this.iconTheme.getRandomUponDrawable(title);
        BitmapDrawable maskDrawable = (BitmapDrawable) this.iconTheme.iconMask;
        Bitmap maskBitmap;
        if (maskDrawable == null) {
            maskBitmap = null;
        } else {
            maskBitmap = maskDrawable.getBitmap();
        }
        HashMap uponShapes = this.iconTheme.iconUponColors;
        // When the theme has no back image of any kind, a mask alone reshapes the icon; with no
        // mask either, the icon is only normalized.
        if (iconBack == null && randomBack == null && (backShapes == null || backShapes.size() <= 0)) {
            if (maskDrawable != null) {
                Bitmap.Config config;
                Bitmap source;
                try {
                    // A mutable ARGB copy is made so that the original bitmap is never drawn on; a
                    // drawable that is not a BitmapDrawable throws here and is returned as is.
                    Bitmap original = ((BitmapDrawable) defDr).getBitmap();
                    config = Bitmap.Config.ARGB_8888;
                    source = original.copy(config, true);
                } catch (Exception e) {
                    return defDr;
                }
                Bitmap uponBitmap;
                if (iconUpon == null) {
                    uponBitmap = null;
                } else {
                    uponBitmap = iconUpon.getBitmap();
                }
                // Background stripping is attempted only when it is enabled and an iconProcessor
                // exists; a null result keeps the copy.
                if (LauncherUtilities.sRemoveBackground && this.iconProcessor != null) {
                    Bitmap foreground = BitmapProcessor.removeBackground(source);
                    if (foreground != null) {
                        source = foreground;
                    }
                }
                // Without an upon image, DST_OUT punches the mask out of the icon: pixels under
                // opaque mask pixels become transparent, and the mask is stretched to the icon's
                // size.
                if (uponBitmap == null) {
                    int width = source.getWidth();
                    int height = source.getHeight();
                    Rect rect = new Rect(0, 0, width, height);
                    if (source != null && maskBitmap != null && !maskBitmap.isRecycled()) {
                        // Cut the mask out of the icon
                        int sourceWidth = source.getWidth();
                        int sourceHeight = source.getHeight();
                        Bitmap masked = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(masked);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        Paint alphaPaint = new Paint();
                        int maskWidth = maskBitmap.getWidth();
                        int maskHeight = maskBitmap.getHeight();
                        canvas.drawBitmap(source, new Rect(0, 0, sourceWidth, sourceHeight), rect, alphaPaint);
                        Rect maskRect = new Rect(0, 0, maskWidth, maskHeight);
                        masked.setHasAlpha(true);
                        alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        canvas.drawBitmap(maskBitmap, maskRect, new Rect(0, 0, sourceWidth, sourceHeight), alphaPaint);
                        // Only the private copy or the stripped foreground is recycled here, never
                        // the bitmap inside defDr.
                        if (!source.isRecycled()) {
                            source.recycle();
                        }
                        source = masked;
                    }
                } else if (source != null && maskBitmap != null && !maskBitmap.isRecycled()) {
                    // With an upon image, the icon is either enlarged and cut by the mask or
                    // shrunk over a tinted mask fill, and the upon image is then drawn over the
                    // full area.
                    float[] features = CustomIconLoader.getIconFeatures(source);
                    // A zero-width calendarBounds means the filled mask has not been measured. It
                    // is static on IconPackLoader, so it is computed once for whichever mask comes
                    // first, and resetDatabase empties it again.
                    if (IconPackLoader.calendarBounds.width() == 0) {
                        // Build the filled mask shape once and remember its bounds
                        Bitmap maskFill = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), config);
                        Canvas maskCanvas = new Canvas(maskFill);
                        maskCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        maskCanvas.drawColor(Color.WHITE);
                        Paint xfermodePaint = new Paint();
                        xfermodePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        maskCanvas.setDensity(maskBitmap.getDensity());
                        maskCanvas.drawBitmap(maskBitmap, 0.0F, 0.0F, xfermodePaint);
                        IconPackLoader.sMaskFill = new BitmapDrawable(LauncherApplication.instance.getResources(), maskFill);
                        // The rectangle returned by findBounds is stored and then grown by one
                        // pixel on each side; for example, 10, 10, 182, 182 becomes 9, 9, 183,
                        // 183, a width of 174.
                        Rect bounds = BitmapBoundsFinder.getInstance(LauncherApplication.instance).findBounds(maskFill)[0];
                        IconPackLoader.calendarBounds = bounds;
                        bounds.top--;
                        bounds.left--;
                        bounds.right++;
                        bounds.bottom++;
                    }
                    float maxScale;
                    float minScale;
                    if (IconPackLoader.calendarBounds.width() != 0) {
                        Rect[] rects = BitmapBoundsFinder.getInstance(LauncherApplication.instance).findBounds(source);
                        // Each scale is the mask's content fraction divided by the icon's content
                        // fraction. For example, 174 of a 192-pixel mask is 0.906, and with icon
                        // content of 150 of 192, or 0.781, the scale is about 1.16.
                        float widthScale = IconPackLoader.calendarBounds.width() * 1.0F / maskBitmap.getWidth()
                                / (rects[0].width() * 1.0F / source.getWidth());
                        float heightScale = IconPackLoader.calendarBounds.height() * 1.0F / maskBitmap.getHeight()
                                / (rects[0].height() * 1.0F / source.getHeight());
                        // The larger scale is used to fill the mask and the smaller one to fit
                        // inside it.
                        maxScale = Math.max(widthScale, heightScale);
                        minScale = Math.min(widthScale, heightScale);
                    } else {
                        maxScale = 1.0F;
                        minScale = 1.0F;
                    }
                    Canvas fbContext = new Canvas();
                    fbContext.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    Rect transRect = new Rect(0, 0, source.getWidth(), source.getHeight());
                    // Here the first feature must be strictly positive, so a zero value takes the
                    // shrink path, unlike the iOS branch of applyThemeToIcon.
                    if (features[0] > 0.0F && features[2] != 1.0F) {
                        BitmapDrawable sourceDrawable = new BitmapDrawable(source);
                        sourceDrawable.setBounds(transRect);
                        source = Bitmap.createBitmap(transRect.width(), transRect.height(), config);
                        fbContext.setBitmap(source);
                        fbContext.save();
                        // The icon is enlarged by maxScale around the center, then the mask is
                        // punched out with DST_OUT, and the upon image is drawn at full size after
                        // the restore.
                        fbContext.scale(maxScale, maxScale, transRect.width() / 2, transRect.height() / 2);
                        sourceDrawable.draw(fbContext);
                        fbContext.restore();
                        BitmapDrawable maskOut = new BitmapDrawable(maskBitmap);
                        maskOut.setBounds(transRect);
                        maskOut.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        maskOut.draw(fbContext);
                        int uponWidth = uponBitmap.getWidth();
                        int uponHeight = uponBitmap.getHeight();
                        fbContext.drawBitmap(uponBitmap, new Rect(0, 0, uponWidth, uponHeight), transRect, null);
                    } else {
                        // Shrinking stacks: 0.8 here and 0.8 again below give 0.64 times minScale.
                        // For example, minScale 1.0 gives 0.64, or 0.8 when the third feature
                        // equals 1.
                        if (features[2] != 1.0F) {
                            minScale *= 0.8F;
                        }
                        BitmapDrawable sourceDrawable = new BitmapDrawable(source);
                        sourceDrawable.setBounds(transRect);
                        source = Bitmap.createBitmap(transRect.width(), transRect.height(), config);
                        fbContext.setBitmap(source);
                        fbContext.save();
                        // The filled mask is tinted with the color at feature index 3 and drawn
                        // first, so the shrunken icon lands on top of it; without a cached fill,
                        // no backdrop is drawn.
                        Drawable maskFill = IconPackLoader.sMaskFill;
                        if (maskFill != null) {
                            maskFill.setBounds(transRect);
                            IconPackLoader.sMaskFill.setColorFilter((int) features[3], PorterDuff.Mode.SRC_ATOP);
                            IconPackLoader.sMaskFill.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                            IconPackLoader.sMaskFill.draw(fbContext);
                        }
                        float scale = minScale * 0.8F;
                        fbContext.scale(scale, scale, transRect.width() / 2, transRect.height() / 2);
                        sourceDrawable.draw(fbContext);
                        fbContext.restore();
                        // The upon image is drawn after the restore, so it covers the whole bitmap
                        // unscaled.
                        int uponWidth = uponBitmap.getWidth();
                        int uponHeight = uponBitmap.getHeight();
                        fbContext.drawBitmap(uponBitmap, new Rect(0, 0, uponWidth, uponHeight), transRect, null);
                    }
                }
                if (source != null) {
                    return new BitmapDrawable(this.context.getResources(), source);
                }
                return getDefaultDrawable();
            }
            // With neither a mask nor any back, drawableToBitmap produces the returned icon.
            Bitmap iconBitmap = LauncherUtilities.drawableToBitmap(defDr, this.context);
            return new BitmapDrawable(this.context.getResources(), iconBitmap);
        }
        Bitmap sourceBitmap;
        try {
            // This copy is read for color analysis, and a second copy made below is what gets
            // composed.
            sourceBitmap = ((BitmapDrawable) defDr).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            return defDr;
        }
        boolean scaleBack;
        Bitmap backBitmap;
        // A color-keyed back shape wins over a random back, which wins over the plain icon back.
        if (backShapes != null && backShapes.size() > 0) {
            // Pick the back shape whose hue is closest to the icon color
            IconPackLoader shapes = this.iconTheme;
            SparseArray hueBacks = shapes.sparseIconCache;
            ArrayList hueOrder = shapes.pendingIcons;
            // When the dominant color comes back as one particular fixed value, the average color
            // is used instead, and the alpha is then forced to 0xFF so HSV reflects only the RGB
            // values.
            int originIconColor = BitmapColorUtils.getDominantColor(sourceBitmap);
            int opaqueColor = (originIconColor == -15584170 ? BitmapColorUtils.getAverageColor(sourceBitmap) : originIconColor) | 0xff000000;
            float[] hsv = new float[3];
            Color.colorToHSV(opaqueColor, hsv);
            double brightness = hsv[2];
            Drawable shape;
            // HSV value at or below 0.25 picks the black shape, while saturation below 0.2
            // together with value above 0.75 picks the white shape. For example, (200, 0.6, 0.8)
            // takes the hue path, and (40, 0.1, 0.9) takes white.
            if (brightness <= 0.25) {
                shape = (Drawable) shapes.iconBackColors.get("iconback_black_type_var_shape");
            } else if (!(hsv[1] < 0.2) || !(brightness > 0.75)) {
                int hue = (int) hsv[0];
                // The hue table and anchor list live on the loader and are filled only while the
                // sparse array is empty. A missing shape is stored as null, which the loop below
                // skips.
                if (hueBacks.size() == 0) {
                    hueBacks.put(0, (Drawable) shapes.iconBackColors.get("iconback_red_type_var_shape"));
                    hueBacks.put(60, (Drawable) shapes.iconBackColors.get("iconback_yellow_type_var_shape"));
                    hueBacks.put(120, (Drawable) shapes.iconBackColors.get("iconback_green_type_var_shape"));
                    hueBacks.put(180, (Drawable) shapes.iconBackColors.get("iconback_cyan_type_var_shape"));
                    hueBacks.put(240, (Drawable) shapes.iconBackColors.get("iconback_blue_type_var_shape"));
                    hueBacks.put(320, (Drawable) shapes.iconBackColors.get("iconback_purple_type_var_shape"));
                    hueOrder.add(hueRed);
                    hueOrder.add(hueYellow);
                    hueOrder.add(hueGreen);
                    hueOrder.add(hueCyan);
                    hueOrder.add(hueBlue);
                    hueOrder.add(huePurple);
                }
                // The anchor list is re-sorted in place with ColorSortComparator built from the
                // icon's hue, and the first anchor that has a shape is used.
                Collections.sort(hueOrder, new ColorSortComparator(hue, 3));
                shape = null;
                for (int i = 0; i < hueOrder.size(); i++) {
                    shape = (Drawable) hueBacks.get(((Integer) hueOrder.get(i)).intValue());
                    if (shape != null) {
                        break;
                    }
                }
            } else {
                shape = (Drawable) shapes.iconBackColors.get("iconback_white_type_var_shape");
            }
            // When the chosen shape is missing, white is tried next, then black, and finally a
            // random back for an empty title.
            if (shape == null) {
                shape = (Drawable) shapes.iconBackColors.get("iconback_white_type_var_shape");
            }
            if (shape == null) {
                shape = (Drawable) shapes.iconBackColors.get("iconback_black_type_var_shape");
            }
            backBitmap = ((BitmapDrawable) (shape == null ? shapes.getRandomBackDrawable("") : shape)).getBitmap();
            // Only the random-back case asks IconPackLoader.composeIcon to scale the back; colored
            // shapes and the plain icon back are passed unscaled.
            scaleBack = false;
        } else if (randomBack != null) {
            backBitmap = randomBack.getBitmap();
            scaleBack = true;
        } else {
            backBitmap = iconBack.getBitmap();
            scaleBack = false;
        }
        Bitmap uponBitmap;
        // Upon shapes are chosen with the same brightness and saturation rules, but sorted by
        // HueDistanceComparator; without colored uppers, the plain upon image or null is used.
        if (uponShapes != null && uponShapes.size() > 0) {
            // Pick the upon shape whose hue is closest to the icon color
            IconPackLoader shapes = this.iconTheme;
            SparseArray hueUpons = shapes.sparseUponCache;
            ArrayList hueOrder = shapes.pendingUpons;
            int originIconColor = BitmapColorUtils.getDominantColor(sourceBitmap);
            int opaqueColor = (originIconColor == -15584170 ? BitmapColorUtils.getAverageColor(sourceBitmap) : originIconColor) | 0xff000000;
            float[] hsv = new float[3];
            Color.colorToHSV(opaqueColor, hsv);
            double brightness = hsv[2];
            Drawable shape;
            if (brightness <= 0.25) {
                shape = (Drawable) shapes.iconUponColors.get("iconupon_black_type_var_shape");
            } else if (!(hsv[1] < 0.2) || !(brightness > 0.75)) {
                int hue = (int) hsv[0];
                if (hueUpons.size() == 0) {
                    hueUpons.put(0, (Drawable) shapes.iconUponColors.get("iconupon_red_type_var_shape"));
                    hueUpons.put(60, (Drawable) shapes.iconUponColors.get("iconupon_yellow_type_var_shape"));
                    hueUpons.put(120, (Drawable) shapes.iconUponColors.get("iconupon_green_type_var_shape"));
                    hueUpons.put(180, (Drawable) shapes.iconUponColors.get("iconupon_cyan_type_var_shape"));
                    hueUpons.put(240, (Drawable) shapes.iconUponColors.get("iconupon_blue_type_var_shape"));
                    hueUpons.put(320, (Drawable) shapes.iconUponColors.get("iconupon_purple_type_var_shape"));
                    hueOrder.add(hueRed);
                    hueOrder.add(hueYellow);
                    hueOrder.add(hueGreen);
                    hueOrder.add(hueCyan);
                    hueOrder.add(hueBlue);
                    hueOrder.add(huePurple);
                }
                Collections.sort(hueOrder, new HueDistanceComparator(hue, 1));
                shape = null;
                for (int i = 0; i < hueOrder.size(); i++) {
                    shape = (Drawable) hueUpons.get(((Integer) hueOrder.get(i)).intValue());
                    if (shape != null) {
                        break;
                    }
                }
            } else {
                shape = (Drawable) shapes.iconUponColors.get("iconupon_white_type_var_shape");
            }
            if (shape == null) {
                shape = (Drawable) shapes.iconUponColors.get("iconupon_white_type_var_shape");
            }
            if (shape == null) {
                shape = (Drawable) shapes.iconUponColors.get("iconupon_black_type_var_shape");
            }
            uponBitmap = ((BitmapDrawable) (shape == null ? shapes.getRandomUponDrawable("") : shape)).getBitmap();
        } else {
            uponBitmap = iconUpon == null ? null : iconUpon.getBitmap();
        }
        Bitmap iconCopy;
        Bitmap composed;
        try {
            // A failed copy returns the input drawable. A failed composition leaves composed null,
            // and the system default icon is returned.
            iconCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            composed = null;
        } catch (Exception e) {
            return defDr;
        }
        try {
            // The theme's iconScale and the mask, which may be null, go to the shared composer
            // together with the back, icon and upon bitmaps.
            composed = IconPackLoader.composeIcon(backBitmap, iconCopy, uponBitmap, maskBitmap, this.iconTheme.iconScale, scaleBack);
        } catch (Exception e) {
        }
        return composed != null ? new BitmapDrawable(this.context.getResources(), composed) : getDefaultDrawable();
    }

    public final BitmapHolder getBitmapForComponentInternal(ComponentName componentName, LauncherActivityInfoCompat info,
            UserHandleCompat user, boolean usePackageIcon, boolean useLowResIcon) {
        // The argument passed to checkThread is whether the caller is on the main thread.
        this.iconExecutor.checkThread(Looper.myLooper() == Looper.getMainLooper());
        if (this.iconProcessor == null) {
            if (LauncherUtilities.defaultIconHeight == -1) {
                LauncherUtilities.initIconResources(this.context);
            }
            this.iconProcessor = new BitmapProcessor(this.context, LauncherUtilities.defaultIconHeight);
        }
        // The cache is read before the one-time mapping below, so a cached full-resolution entry
        // is returned without any theme lookup.
        IconCacheKey cacheKey = new IconCacheKey(componentName, user);
        BitmapHolder holder = (BitmapHolder) this.iconCache.get(cacheKey);
        // themeParsed is set even when the mapping throws, so the mapping is attempted only once
        // per theme that setTheme loads.
        if (!this.themeParsed) {
            IconPackLoader theme = this.iconTheme;
            // Map the default phone, contacts, sms and browser apps to the theme's icons
            if (theme.componentDrawableMap != null) {
                try {
                    // Each default app preference is stored as "package;class;". For example, the
                    // contacts default splits into "com.android.contacts" and
                    // "com.android.contacts.ContactsActivity". A value without a semicolon throws
                    // out of the array, and the catch skips every remaining mapping.
                    String[] phoneParts = ThemePrefs.getDefaultMissedCallComponents(theme.themeContext).split(";");
                    ComponentName phone = new ComponentName(phoneParts[0], phoneParts[1]);
                    String[] contactsParts = PreferenceManager.getDefaultSharedPreferences(theme.themeContext)
                            .getString("pref_more_missed_contact_dock_default",
                                    "com.android.contacts;com.android.contacts.ContactsActivity;").split(";");
                    ComponentName contacts = new ComponentName(contactsParts[0], contactsParts[1]);
                    String[] smsParts = ThemePrefs.getDefaultUnreadSmsComponents(theme.themeContext).split(";");
                    ComponentName sms = new ComponentName(smsParts[0], smsParts[1]);
                    String[] browserParts = PreferenceManager.getDefaultSharedPreferences(theme.themeContext)
                            .getString("pref_more_missed_browser_dock_default",
                                    "com.android.browser;com.android.browser.BrowserActivity;").split(";");
                    ComponentName browser = new ComponentName(browserParts[0], browserParts[1]);
                    boolean hasComponentMap = theme.componentAsKey;
                    HashMap componentMap = theme.componentDrawableMap;
                    // Without componentAsKey, the drawable names are keys pointing to the default
                    // component strings; with it, a default component that is not yet a key is
                    // mapped to the first of the l_theme_, n_theme_ or theme_ names present as a
                    // value, or else to the bare name.
                    if (!hasComponentMap) {
                        componentMap.put("l_theme_phone", phone.toString());
                        componentMap.put("l_theme_contacts", contacts.toString());
                        componentMap.put("l_theme_sms", sms.toString());
                        componentMap.put("l_theme_browser", browser.toString());
                    } else {
                        // For example, a map that has "n_theme_phone" as a value but not
                        // "l_theme_phone" sends the default phone component to "n_theme_phone".
                        if (!componentMap.containsKey(phone.toString())) {
                            if (componentMap.containsValue("l_theme_phone")) {
                                componentMap.put(phone.toString(), "l_theme_phone");
                            } else if (componentMap.containsValue("n_theme_phone")) {
                                componentMap.put(phone.toString(), "n_theme_phone");
                            } else if (componentMap.containsValue("theme_phone")) {
                                componentMap.put(phone.toString(), "theme_phone");
                            } else {
                                componentMap.put(phone.toString(), "phone");
                            }
                        }
                        if (!componentMap.containsKey(contacts.toString())) {
                            if (componentMap.containsValue("l_theme_contacts")) {
                                componentMap.put(contacts.toString(), "l_theme_contacts");
                            } else if (componentMap.containsValue("n_theme_contacts")) {
                                componentMap.put(contacts.toString(), "n_theme_contacts");
                            } else if (componentMap.containsValue("theme_contacts")) {
                                componentMap.put(contacts.toString(), "theme_contacts");
                            } else {
                                componentMap.put(contacts.toString(), "contacts");
                            }
                        }
                        // An sms default whose component contains com.google.android.talk, and a
                        // browser default containing the Chrome Main activity, are never remapped.
                        if (!componentMap.containsKey(sms.toString())
                                && !sms.toString().contains("com.google.android.talk")) {
                            if (componentMap.containsValue("l_theme_sms")) {
                                componentMap.put(sms.toString(), "l_theme_sms");
                            } else if (componentMap.containsValue("n_theme_sms")) {
                                componentMap.put(sms.toString(), "n_theme_sms");
                            } else if (componentMap.containsValue("theme_sms")) {
                                componentMap.put(sms.toString(), "theme_sms");
                            } else {
                                componentMap.put(sms.toString(), "sms");
                            }
                        }
                        componentMap.get(browser.toString());
                        if (!componentMap.containsKey(browser.toString())
                                && !browser.toString().contains("com.google.android.apps.chrome.Main")) {
                            if (componentMap.containsValue("l_theme_browser")) {
                                componentMap.put(browser.toString(), "l_theme_browser");
                            } else if (componentMap.containsValue("n_theme_browser")) {
                                componentMap.put(browser.toString(), "n_theme_browser");
                            } else if (componentMap.containsValue("theme_browser")) {
                                componentMap.put(browser.toString(), "theme_browser");
                            } else {
                                componentMap.put(browser.toString(), "browser");
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            this.themeParsed = true;
        }
        boolean removeEntry;
        // A cached entry is reused unless it is low resolution and the caller needs full
        // resolution; the fresh holder is put into the map at once and filled in place afterwards.
        if (holder != null && (!holder.isLowResIcon || useLowResIcon)) {
            removeEntry = false;
        } else {
            holder = new BitmapHolder();
            this.iconCache.put(cacheKey, holder);
            BitmapDrawable customIcon = applyChangeIconPreference(holder, componentName);
            boolean hasCustomIcon = customIcon != null;
            IconPackLoader theme = this.iconTheme;
            // Give the theme up to a second to finish loading when called off the main thread
            if (Looper.myLooper() != Looper.getMainLooper() && !theme.loaded) {
                synchronized (theme.lock) {
                    try {
                        theme.lock.wait(1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            boolean fromThemeMap = false;
            String name = null;
            String resName;
            // The map key is ComponentName.toString(), of the form ComponentInfo{package/class}. A
            // lookup failure leaves resName null, and only the app's own icon or stored icons can
            // then be used.
            try {
                name = componentName.toString();
                resName = this.iconTheme.getComponentDrawableName(name);
                if (resName == null) {
                    resName = this.iconTheme.getDatedDrawableName(name);
                    fromThemeMap = false;
                } else {
                    fromThemeMap = true;
                    this.themeIconFound = true;
                }
            } catch (Exception e) {
                resName = null;
                e.printStackTrace();
                Log.e("Launcher.IconCache", "cacheLocked: componentName is empty");
            }
            TextUtils.equals(resName, "l_theme_calendar");
            Drawable icon;
            // A calendar drawable name with a calendar config renders a date icon, reused while
            // the day of the month is unchanged. For example, "7" is reused all day, and "8"
            // triggers a new render; the same day number in the next month is reused too.
            if (!TextUtils.isEmpty(resName) && resName.contains("calendar") && this.iconTheme.calendarConfig != null) {
                int iconWidth = LauncherUtilities.defaultIconWidth;
                IconPackLoader calendarTheme = this.iconTheme;
                Context context = this.context;
                Calendar calendar = Calendar.getInstance();
                String dayOfMonth = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                BitmapDrawable calendarIcon;
                if (calendarTheme.calendarIcon != null && TextUtils.equals(dayOfMonth, calendarTheme.calendarDay)) {
                    calendarIcon = calendarTheme.calendarIcon;
                } else {
                    calendarTheme.calendarDay = dayOfMonth;
                    String themeName = "";
                    if (TextUtils.isEmpty("")) {
                        // The theme file name comes from ThemePrefs for the loader's theme
                        // context, and it locates both the calendar images and the fonts.
                        themeName = ThemePrefs.getThemeFileName(calendarTheme.themeContext);
                    }
                    Drawable calendarBg = CustomIconLoader.loadThemeIcon("l_theme_calendar_bg", themeName);
                    if (calendarBg == null) {
                        calendarIcon = null;
                    } else {
                        // Render the calendar layout with today's date into a bitmap
                        Drawable calendarUpon = CustomIconLoader.loadThemeIcon("l_theme_calendar_upon", themeName);
                        // Without a calendar background image, nothing is rendered, and the custom
                        // icon, if any, is used instead.
                        View view = (FrameLayout) LayoutInflater.from(context)
                                .inflate(R.layout.theme_calendar_icon_layout, null);
                        ImageView bgView = (ImageView) view.findViewById(R.id.calendar_bg);
                        ImageView uponView = (ImageView) view.findViewById(R.id.calendar_upon);
                        TextView dayView = (TextView) view.findViewById(R.id.tv_day);
                        TextView weekView = (TextView) view.findViewById(R.id.tv_week);
                        if (calendarUpon != null && uponView != null) {
                            uponView.setImageDrawable(calendarUpon);
                        }
                        dayView.setText(dayOfMonth);
                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the
                        // labels include "Tues" and "Thur".
                        String weekDay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
                        if ("1".equals(weekDay)) {
                            weekDay = "Sun";
                        } else if ("2".equals(weekDay)) {
                            weekDay = "Mon";
                        } else if ("3".equals(weekDay)) {
                            weekDay = "Tues";
                        } else if ("4".equals(weekDay)) {
                            weekDay = "Wed";
                        } else if ("5".equals(weekDay)) {
                            weekDay = "Thur";
                        } else if ("6".equals(weekDay)) {
                            weekDay = "Fri";
                        } else if ("7".equals(weekDay)) {
                            weekDay = "Sat";
                        }
                        weekView.setText(weekDay);
                        bgView.setImageDrawable(calendarBg);
                        // The render size is at least 64 dp on the system display. For example, an
                        // icon width of 144 on a density of 3 gives max(144, 192) = 192.
                        int size = Math.max(iconWidth, (int) (64.0F * Resources.getSystem().getDisplayMetrics().density));
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
                        // A first measure and layout give both text views a measured size before
                        // the day and week settings are applied.
                        view.measure(measureSpec, measureSpec);
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                        // Without a day config, the day text keeps the layout's own color, size
                        // and position.
                        if (calendarTheme.calendarConfig.getDay() != null) {
                            CalendarCfg.Cfg day = calendarTheme.calendarConfig.getDay();
                            dayView.setTextColor(day.getTextColor());
                            dayView.setTextSize(day.getTextSize());
                            if (!TextUtils.isEmpty(day.getTextFont())) {
                                try {
                                    String fontPath = FileUtils.THEME_DIR + themeName + "/" + day.getTextFont();
                                    File file = new File(fontPath);
                                    if (file.exists()) {
                                        dayView.setTypeface(Typeface.createFromFile(file));
                                    }
                                } catch (Exception e) {
                                }
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dayView.getLayoutParams();
                            view.measure(measureSpec, measureSpec);
                            // A position below or above the center is a fraction of the free
                            // space. For example, size 192, a 40-pixel text and x = 0.25 give a
                            // left margin of 38; centerX or x = 0.5 centers the text instead.
                            if (!day.getCenterX() && day.getX() != 0.5) {
                                // The day view only clears its center bits, while the week view
                                // assigns NO_GRAVITY before applying margins.
                                layoutParams.gravity &= ~Gravity.CENTER_HORIZONTAL;
                                layoutParams.leftMargin = (int) (day.getX() * (size - dayView.getMeasuredWidth()));
                            } else {
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            }
                            if (!day.getCenterY() && day.getY() != 0.5) {
                                layoutParams.gravity &= ~Gravity.CENTER_VERTICAL;
                                layoutParams.topMargin = (int) (day.getY() * (size - dayView.getMeasuredHeight()));
                            } else {
                                layoutParams.gravity |= Gravity.CENTER_VERTICAL;
                            }
                            dayView.setLayoutParams(layoutParams);
                        }
                        if (calendarTheme.calendarConfig.getWeek() != null) {
                            CalendarCfg.Cfg week = calendarTheme.calendarConfig.getWeek();
                            weekView.setTextColor(week.getTextColor());
                            weekView.setTextSize(week.getTextSize());
                            if (!TextUtils.isEmpty(week.getTextFont())) {
                                try {
                                    String fontPath = FileUtils.THEME_DIR + themeName + "/" + week.getTextFont();
                                    File file = new File(fontPath);
                                    if (file.exists()) {
                                        weekView.setTypeface(Typeface.createFromFile(file));
                                    }
                                } catch (Exception e) {
                                }
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) weekView.getLayoutParams();
                            if (!week.getCenterX() && week.getX() != 0.5) {
                                layoutParams.gravity = Gravity.NO_GRAVITY;
                                layoutParams.leftMargin = (int) (week.getX() * (size - weekView.getMeasuredWidth()));
                            } else {
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            }
                            if (!week.getCenterY() && week.getY() != 0.5) {
                                layoutParams.gravity &= ~Gravity.CENTER_VERTICAL;
                                layoutParams.topMargin = (int) (week.getY() * (size - weekView.getMeasuredHeight()));
                            } else {
                                layoutParams.gravity |= Gravity.CENTER_VERTICAL;
                            }
                            weekView.setLayoutParams(layoutParams);
                        } else {
                            // Without a week config, the weekday text is hidden, not shown with
                            // default styling.
                            weekView.setVisibility(View.GONE);
                        }
                        view.measure(measureSpec, measureSpec);
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                        // The final measure and layout apply the margins and fonts; the drawing
                        // cache bitmap becomes the loader's calendarIcon, and setTheme's new
                        // loader starts without one.
                        view.buildDrawingCache();
                        Resources resources = context.getResources();
                        Bitmap drawingCache = view.getDrawingCache();
                        calendarTheme.calendarIcon = new BitmapDrawable(resources, drawingCache);
                        Objects.toString(calendarTheme.calendarConfig);
                        calendarIcon = calendarTheme.calendarIcon;
                    }
                }
                // If rendering produced nothing, the custom icon from applyChangeIconPreference is
                // used, which may also be null.
                if (calendarIcon != null) {
                    icon = calendarIcon;
                } else {
                    icon = customIcon;
                }
            } else {
                icon = customIcon;
            }
            // The icon directory is used only when no custom or calendar icon exists and
            // IconPackLoader reports a mapping for this component string.
            if (icon == null && IconPackLoader.hasIconMapping(name)) {
                icon = IconPackLoader.getDrawableFromDir(resName);
            }
            // The fallbacks are the same as in buildAppValues, with one extra: a dated calendar
            // name gets a generated calendar drawable before the plain resource lookup.
            if (!TextUtils.isEmpty(resName) && icon == null && this.iconTheme.iconComposer == null) {
                String themeResPackage = this.iconTheme.iconPackPackage;
                Context context = this.context;
                String themePackage = this.themePackage;
                // The installed default theme never uses the icons stored on disk
                boolean installedDefaultTheme = false;
                try {
                    context.getPackageManager().getPackageInfo(themePackage, PackageManager.GET_ACTIVITIES);
                    installedDefaultTheme = TextUtils.equals(this.themePackage, "com.model.x.launcher");
                } catch (Exception e) {
                }
                if (!installedDefaultTheme
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.androidL")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.s8")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.s8.unity")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.ios")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter")
                        && !TextUtils.equals(this.themePackage, "com.model.x.launcher.colortheme")) {
                    Drawable themeDrawable = loadThemeDrawable(resName, this.themeDirectory);
                    if (themeDrawable != null) {
                        icon = themeDrawable;
                    }
                }
                if (icon == null) {
                    Resources resources = null;
                    try {
                        resources = this.packageManager.getResourcesForApplication(themeResPackage);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    // The generated calendar is used only for names that did not come from the
                    // direct component map; a result marks themeIconFound.
                    if (!fromThemeMap && resName.contains("calendar")) {
                        icon = LauncherUtilities.createCalendarIconDrawable(this.context, this.themePackage);
                        if (icon != null) {
                            this.themeIconFound = true;
                        }
                    }
                    if (icon == null) {
                        icon = loadDrawableByName(resources, themeResPackage, resName);
                    }
                    if (icon != null) {
                        Log.e("Launcher.IconCache", ">>><><><><>" + name);
                    }
                }
            }
            if (icon != null) {
                try {
                    // Under the native theme, a calendar bitmap is scaled to the default icon
                    // width and height so that it matches the other icons.
                    if (icon instanceof BitmapDrawable && !TextUtils.isEmpty(resName)
                            && TextUtils.equals(this.themePackage, "native") && resName.contains("calendar")) {
                        Bitmap scaled = Bitmap.createScaledBitmap(((BitmapDrawable) icon).getBitmap(), LauncherUtilities.defaultIconWidth,
                                LauncherUtilities.defaultIconHeight, true);
                        BitmapDrawable scaledDrawable = new BitmapDrawable(scaled);
                        holder.icon = scaled;
                        icon = scaledDrawable;
                    } else {
                        holder.icon = LauncherUtilities.drawableToBitmap(icon, this.context);
                    }
                    // Custom icons never become monochrome sources, even under the wallpaper or
                    // color adapter, so the adapter colors the full custom image.
                    if (!hasCustomIcon
                            && (TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter") || this.iconTheme.colorAdapterEnabled)) {
                        holder.monoIcon = holder.icon;
                        holder.isMonochrome = true;
                    }
                } catch (Exception e) {
                }
                if (holder.icon != null) {
                    if (!TextUtils.equals("com.model.x.launcher.wallpaper_adapter", this.themePackage) && !this.iconTheme.colorAdapterEnabled) {
                        // For non-adapter themes, only the heart and circle launcher models
                        // reshape the theme icon, and they then scale its content by the
                        // theme_content_size_scale preference, which defaults to 1.0.
                        if (LauncherUtilities.sShapeEnabled && (TextUtils.equals("launcher_model_normal_heart", ThemePrefs.getLauncherModel(this.context))
                                || TextUtils.equals("launcher_model_normal_circle", ThemePrefs.getLauncherModel(this.context)))) {
                            Bitmap themed = holder.icon;
                            holder.icon = LauncherUtilities.drawableToBitmap(processDrawable(new BitmapDrawable(themed)), this.context);
                            holder.icon = BitmapProcessor.scaleContent(holder.icon, PreferenceManager.getDefaultSharedPreferences(this.context).getFloat("theme_content_size_scale", 1.0F));
                        }
                    } else {
                        // Under the wallpaper adapter, the average color of the app's own icon is
                        // stored first, because applyThemeToIcon passes holder.color to the color
                        // adapter.
                        if (info != null) {
                            try {
                                Bitmap bitmap = LauncherUtilities.drawableToBitmap(info.getIcon(this.iconDensity), this.context);
                                if (bitmap != null && TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter")) {
                                    holder.color = BitmapColorUtils.getAverageColor(bitmap);
                                }
                            } catch (Exception e) {
                            }
                        }
                        applyThemeToIcon(holder, componentName);
                    }
                }
            }
            // With hadChangeTheme false, the stored theme_icon is read. If found, icon becomes
            // non-null, so the stored icon is not themed a second time below.
            if (!this.hadChangeTheme && holder.icon == null) {
                SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
                String[] columns = {"theme_icon", "label"};
                String[] selectionArgs = new String[2];
                selectionArgs[0] = cacheKey.componentName.flattenToString();
                UserManagerCompatVL userManager = this.userManager;
                UserHandleCompat keyUser = cacheKey.user;
                selectionArgs[1] = Long.toString(userManager.getSerialNumberForUser(keyUser));
                Cursor cursor = readableDatabase.query("icons", columns, "componentName = ? AND profileId = ?", selectionArgs, null,
                        null, null);
                boolean loaded = false;
                try {
                    // A NULL blob makes the length access throw inside the inner try, so the icon
                    // stays null while the row still counts as loaded.
                    if (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        Bitmap bitmap = null;
                        try {
                            bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length, null);
                        } catch (Exception e) {
                        }
                        holder.icon = bitmap;
                        holder.isLowResIcon = false;
                        if (holder.title == null) {
                            holder.title = cursor.getString(1);
                        }
                        CharSequence title = holder.title;
                        if (title == null) {
                            holder.title = "";
                            holder.contentDescription = "";
                        } else {
                            holder.contentDescription = userManager.getBadgedLabel(title, keyUser);
                        }
                        loaded = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
                // A loaded row whose blob did not decode leaves icon null, so the usual database
                // and launcher-icon fallbacks still run.
                if (loaded) {
                    if (holder.icon != null) {
                        Bitmap themed = holder.icon;
                        icon = new BitmapDrawable(themed);
                    }
                    Objects.toString(holder.title);
                }
            }
            if (icon == null) {
                // loadFromDb reads the unthemed icon or icon_low_res column, and the result is
                // themed further down like a fresh launcher icon.
                if (!loadFromDb(cacheKey, holder, useLowResIcon)) {
                    if (info != null) {
                        Drawable launcherIcon = info.getIcon(this.iconDensity);
                        holder.icon = LauncherUtilities.drawableToBitmap(launcherIcon, this.context);
                        // Only under the iOS theme is the plain launcher icon written straight to
                        // the database, with panelColorDark as the low-resolution background.
                        if (TextUtils.equals(this.themePackage, "com.model.x.launcher.ios")) {
                            try {
                                PackageInfo packageInfo = this.packageManager.getPackageInfo(componentName.getPackageName(), 0);
                                insertIconRow(buildContentValues(holder.icon, info.getLabel().toString(), this.panelColorDark), cacheKey.componentName,
                                        packageInfo, this.userManager.getSerialNumberForUser(user));
                            } catch (Exception e) {
                            }
                        }
                        try {
                            // monoIcon is cleared before analysis so that a non-adaptive icon,
                            // which analyzeMonoIcon leaves untouched, does not keep an old layer.
                            holder.monoIcon = null;
                            analyzeMonoIcon(launcherIcon, holder);
                        } catch (Exception e) {
                            componentName.getPackageName();
                        }
                        removeEntry = false;
                    } else {
                        // Without activity info, the package-level entry can supply icon, title
                        // and description when usePackageIcon is set.
                        if (usePackageIcon) {
                            BitmapHolder packageEntry = loadPackageEntry(componentName.getPackageName(), user, false);
                            holder.icon = packageEntry.icon;
                            holder.title = packageEntry.title;
                            holder.contentDescription = packageEntry.contentDescription;
                        }
                        // An entry that ends with the default bitmap is removed from the map at
                        // the end, so the next lookup tries again instead of keeping the
                        // placeholder.
                        if (holder.icon == null) {
                            holder.icon = getDefaultBitmap(user);
                            removeEntry = true;
                        } else {
                            removeEntry = false;
                        }
                    }
                } else {
                    removeEntry = false;
                }
                // Adapter themes record the average color of the icon before theming, for
                // applyThemeToIcon to pass to the adapter.
                if (TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter") || this.iconTheme.colorAdapterEnabled) {
                    holder.color = BitmapColorUtils.getAverageColor(holder.icon);
                }
                applyThemeToIcon(holder, componentName);
            } else {
                removeEntry = false;
            }
            // A missing or empty title falls back to the activity label, badged for the user.
            if (TextUtils.isEmpty(holder.title) && info != null) {
                CharSequence label = holder.title = info.getLabel();
                holder.contentDescription = this.userManager.getBadgedLabel(label, user);
            }
            // A negative sScale means it has not been measured. The first icon that reaches here
            // sets it to its content width fraction; for example, 172 of 192 pixels gives about
            // 0.896.
            if (BitmapBoundsFinder.sScale < 0.0F) {
                Bitmap themed = holder.icon;
                if (themed != null) {
                    BitmapBoundsFinder.sScale = BitmapBoundsFinder.getInstance(this.context).findBounds(themed)[0].width() * 1.0F / themed.getWidth();
                }
            }
            // The last icon whose drawable name contains "setting" is kept in
            // ModelState.settingsIcon.
            if (holder.icon != null && resName != null && resName.contains("setting")) {
                ModelState.settingsIcon = holder.icon;
            }
        }
        try {
            // The color is recomputed for every returned holder, cached ones included, and
            // replaces any average color set earlier; a failure keeps the previous value.
            holder.color = BitmapColorUtils.getMainColor(holder.icon);
        } catch (Exception e) {
        }
        // When the main color comes back as this fixed value, the average color of the icon is
        // used instead.
        if (holder.color == -15584170) {
            holder.color = BitmapColorUtils.getAverageColor(holder.icon);
        }
        if (removeEntry) {
            this.iconCache.remove(cacheKey);
        }
        return holder;
    }

    /**
     * The table is dropped and recreated with the primary key (componentName, profileId). The
     * static LauncherUtilities.iconCache is cleared and calendarBounds is emptied, so composeIcon
     * rebuilds its mask fill; this instance's iconCache is not cleared.
     */
    public final synchronized void resetDatabase() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS icons");
        db.execSQL("CREATE TABLE IF NOT EXISTS icons (componentName TEXT NOT NULL, profileId INTEGER NOT NULL, lastUpdated INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 0, icon BLOB, theme_icon BLOB, icon_low_res BLOB, label TEXT, system_state TEXT, PRIMARY KEY (componentName, profileId) );");
        LauncherUtilities.iconCache.clear();
        IconPackLoader.calendarBounds.setEmpty();
    }

    /**
     * After the reset, every later insertIconRow call on this instance writes nothing.
     */
    public final synchronized void resetAndDisableWrites() {
        resetDatabase();
        this.dbWritesDisabled = true;
    }

    /**
     * Only the fallback theme's stroke is reset, to type -1 with no stroke shape; a theme's own
     * adapter is left alone, and nothing happens before fallbackTheme exists.
     */
    public final void resetIconStroke() {
        ColorAdapterLoader fallback = this.fallbackTheme;
        if (fallback != null) {
            IconStrokeOption strokeOption = fallback.strokeOption;
            if (strokeOption != null) {
                strokeOption.strokeType = -1;
                strokeOption.strokeShape = false;
            }
        }
    }

    public final void clearCache() {
        synchronized (this.iconCache) {
            this.iconCache.clear();
        }
    }

    /**
     * Only AdaptiveIconDrawable2 input is analyzed; any other drawable leaves monoIcon and
     * isMonochrome as they were.
     */
    public final void analyzeMonoIcon(Drawable origin, BitmapHolder holder) {
        if (origin instanceof AdaptiveIconDrawable2) {
            IconLayer[] layers = ((AdaptiveIconDrawable2) origin).layerState.children;
            // Layer 2 is preferred and marks the holder monochrome at once; without it, layer 1 is
            // rendered as the candidate.
            Drawable monochrome = (Drawable) layers[2].drawable;
            boolean isMonoIcon = true;
            if (monochrome == null) {
                monochrome = (Drawable) layers[1].drawable;
            } else {
                AppLogger.logger.setTag("Launcher.IconCache");
                monochrome.toString();
                Objects.toString(holder.title);
                LogHelper.debug();
                holder.isMonochrome = true;
            }
            // A main color of 0 or opaque black clears monoIcon and sets isMonochrome false at the
            // end of the method.
            int mainColor = AdEventLogger.getMainColor(holder.monoIcon = LauncherUtilities.drawableToBitmap(new IconWrapperDrawable(monochrome), this.context));
            if (mainColor != 0 && Color.BLACK != mainColor) {
                String label = "" + holder.title;
                Bitmap monochromeBitmap = holder.monoIcon;
                PaletteResult result = new PaletteBuilder(monochromeBitmap).generate();
                // A palette with at most one swatch keeps isMonoIcon, which is still true here, so
                // the holder is marked monochrome even when layer 1 was used.
                if (Collections.unmodifiableList(result.swatches).size() <= 1) {
                    AppLogger.logger.setTag("Launcher.IconCache");
                    "analyzeMonoIcon: realmono ".concat(label);
                    LogHelper.debug();
                } else {
                    // The six vibrant and muted swatches that exist are collected for the
                    // luminance spread test below.
                    ArrayList swatchList = new ArrayList();
                    PaletteSwatch vibrantSwatch = result.getSwatchForTarget(SwatchType.VIBRANT);
                    if (vibrantSwatch != null) {
                        swatchList.add(vibrantSwatch);
                    }
                    PaletteSwatch lightVibrantSwatch = result.getSwatchForTarget(SwatchType.LIGHT_VIBRANT);
                    if (lightVibrantSwatch != null) {
                        swatchList.add(lightVibrantSwatch);
                    }
                    PaletteSwatch darkVibrantSwatch = result.getSwatchForTarget(SwatchType.DARK_VIBRANT);
                    if (darkVibrantSwatch != null) {
                        swatchList.add(darkVibrantSwatch);
                    }
                    PaletteSwatch mutedSwatch = result.getSwatchForTarget(SwatchType.MUTED);
                    if (mutedSwatch != null) {
                        swatchList.add(mutedSwatch);
                    }
                    PaletteSwatch lightMutedSwatch = result.getSwatchForTarget(SwatchType.LIGHT_MUTED);
                    if (lightMutedSwatch != null) {
                        swatchList.add(lightMutedSwatch);
                    }
                    PaletteSwatch darkMutedSwatch = result.getSwatchForTarget(SwatchType.DARK_MUTED);
                    if (darkMutedSwatch != null) {
                        swatchList.add(darkMutedSwatch);
                    }
                    LogHelper logger = LogHelper.instance;
                    logger.setTag("Launcher.IconCache");
                    LogHelper.debug(label);
                    PaletteSwatch dominantSwatch = result.dominantSwatch;
                    int iconColor = AdEventLogger.getMainColor(monochromeBitmap);
                    // Icons that are close to white keep their monochrome flag
                    boolean dropMonoIcon;
                    // The main color is tested against -1, which as an ARGB int is 0xFFFFFFFF. A
                    // result below 1.16 returns marked monochrome, and a result below 1.6 marks
                    // the layer to be dropped if later tests fail.
                    if (iconColor != 0) {
                        double whiteContrast = ContrastUtils.calculateContrast(iconColor, -1);
                        logger.setTag("Launcher.IconCache");
                        Integer.toHexString(iconColor);
                        LogHelper.debug();
                        if (whiteContrast < 1.16) {
                            logger.setTag("Launcher.IconCache");
                            LogHelper.debug(label);
                            holder.isMonochrome = isMonoIcon;
                            return;
                        }
                        if (whiteContrast < 1.6) {
                            dropMonoIcon = true;
                        } else {
                            dropMonoIcon = false;
                        }
                    } else {
                        dropMonoIcon = false;
                    }
                    // The dominant swatch goes through the same test with a lower threshold of
                    // 1.11 for an immediate return.
                    if (dominantSwatch != null) {
                        int dominantColor = dominantSwatch.rgb;
                        double whiteContrast = ContrastUtils.calculateContrast(dominantColor, -1);
                        logger.setTag("Launcher.IconCache");
                        Integer.toHexString(dominantColor);
                        LogHelper.debug();
                        if (whiteContrast < 1.11) {
                            logger.setTag("Launcher.IconCache");
                            LogHelper.debug("analyzeMonoIcon: \u5bf9\u6bd4\u767d\u8272=true %s", label);
                            holder.isMonochrome = isMonoIcon;
                            return;
                        }
                        if (whiteContrast < 1.6) {
                            dropMonoIcon = true;
                        }
                    }
                    // With two to five swatches, a narrow luminance spread keeps the icon
                    // monochrome. For example, 0.200 and 0.201 give 0.701 / 0.700 ≈ 1.0014, which
                    // is within 1.002.
                    if (swatchList.size() <= 5 && swatchList.size() > 1) {
                        double minLuminance = 100.0;
                        double maxLuminance = 0.0;
                        for (int i = 0; i < swatchList.size(); i++) {
                            double luminance = ContrastUtils.calculateLuminance(((PaletteSwatch) swatchList.get(i)).rgb);
                            AppLogger.logger.setTag("Launcher.IconCache");
                            Integer.toHexString(((PaletteSwatch) swatchList.get(i)).rgb);
                            LogHelper.debug();
                            if (luminance < minLuminance) {
                                minLuminance = luminance;
                            }
                            if (luminance > maxLuminance) {
                                maxLuminance = luminance;
                            }
                        }
                        AppLogger.logger.setTag("Launcher.IconCache");
                        LogHelper.debug();
                        if ((maxLuminance + 0.5) / (minLuminance + 0.5) <= 1.0019999742507935) {
                            holder.isMonochrome = isMonoIcon;
                            return;
                        }
                    }
                    // Reaching here always clears the monochrome flag, and the layer bitmap is
                    // also dropped when either contrast test was below 1.6.
                    if (dropMonoIcon) {
                        holder.monoIcon = null;
                    }
                    isMonoIcon = false;
                }
                holder.isMonochrome = isMonoIcon;
                return;
            }
            holder.monoIcon = null;
            holder.isMonochrome = false;
        }
    }

    /**
     * Returns the first palette, or null while colorThemes is null or empty.
     */
    public final ClockData getFirstColorPalette() {
        if (CollectionUtils3.isEmpty(this.colorThemes)) {
            return null;
        }
        return (ClockData) this.colorThemes.get(0);
    }

    /**
     * Synchronized so that two threads cannot create two different default bitmaps for one user,
     * which would break fillAppInfo's reference comparison.
     */
    public final synchronized Bitmap getDefaultBitmap(UserHandleCompat userHandleCompat) {
        if (!userDefaultIcons.containsKey(userHandleCompat)) {
            userDefaultIcons.put(userHandleCompat, createDefaultBitmap(userHandleCompat));
        }
        return (Bitmap) userDefaultIcons.get(userHandleCompat);
    }

    /**
     * Loads a package-level entry, falling back from the cache to the database and then to the
     * package's application icon; z allows a low-resolution result.
     */
    public final BitmapHolder loadPackageEntry(String s, UserHandleCompat userHandleCompat, boolean z) {
        UserManagerCompatVL userManagerCompatVL = this.userManager;
        PackageManager packageManager = this.packageManager;
        // The key uses a made-up class name built from the package name with
        // StringBuilderUtils.concatTwo, which keeps package entries apart from any real activity's
        // key.
        ComponentName componentName = new ComponentName(s, StringBuilderUtils.concatTwo(s, "."));
        IconCacheKey cacheKey2 = new IconCacheKey(componentName, userHandleCompat);
        ConcurrentHashMap concurrentHashMap = this.iconCache;
        BitmapHolder cachedHolder = (BitmapHolder) concurrentHashMap.get(cacheKey2);
        if (cachedHolder != null && (!cachedHolder.isLowResIcon || z)) {
            return cachedHolder;
        }
        BitmapHolder bitmapHolder = new BitmapHolder();
        // A stored row is accepted as it is, even if its blob failed to decode.
        if (!loadFromDb(cacheKey2, bitmapHolder, z)) {
            try {
                // Flag 0 is used for the current user, and 8192 for any other user.
                PackageInfo packageInfo = packageManager.getPackageInfo(s, UserHandleCompat.myUserHandle().equals(userHandleCompat) ? 0 : 8192);
                PackageItemInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo == null) {
                    throw new PackageManager.NameNotFoundException("ApplicationInfo is null");
                }
                Drawable drawable = userManagerCompatVL.getBadgedIcon(applicationInfo.loadIcon(packageManager), userHandleCompat);
                bitmapHolder.icon = LauncherUtilities.drawableToBitmap(drawable, this.context);
                try {
                    analyzeMonoIcon(drawable, bitmapHolder);
                } catch (Exception e) {
                    AppLogger.logger.setTag("Launcher.IconCache");
                    LogHelper.error();
                }
                bitmapHolder.contentDescription = userManagerCompatVL.getBadgedLabel(bitmapHolder.title = applicationInfo.loadLabel(packageManager), userHandleCompat);
                bitmapHolder.isLowResIcon = false;
                // The new row stores the badged application icon with panelColorDark as the
                // low-resolution background.
                insertIconRow(buildContentValues(bitmapHolder.icon, bitmapHolder.title.toString(), this.panelColorDark), cacheKey2.componentName, packageInfo,
                        userManagerCompatVL.userManager.getSerialNumberForUser(userHandleCompat.userHandle));
            } catch (PackageManager.NameNotFoundException e2) {
                // A missing package returns the empty holder without caching it, so the next call
                // tries again.
                return bitmapHolder;
            }
        }
        concurrentHashMap.put(cacheKey2, bitmapHolder);
        return bitmapHolder;
    }

    /**
     * Reads one stored row into the holder and returns true when a row exists, even if its blob
     * failed to decode; z selects the low-resolution column and RGB_565 decoding.
     */
    public final boolean loadFromDb(IconCacheKey cacheKey2, BitmapHolder bitmapHolder, boolean z) {
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        String[] strArr = {z ? "icon_low_res" : "icon", "label"};
        ComponentName componentName = cacheKey2.componentName;
        UserHandleCompat userHandleCompat = cacheKey2.user;
        String[] strArr2 = {componentName.flattenToString(), Long.toString(this.userManager.getSerialNumberForUser(userHandleCompat))};
        Cursor query = readableDatabase.query("icons", strArr, "componentName = ? AND profileId = ?", strArr2, null, null, null);
        try {
            if (!query.moveToNext()) {
                return false;
            }
            Bitmap bitmap = null;
            BitmapFactory.Options options = z ? this.decodeOptions : null;
            byte[] blob = query.getBlob(0);
            try {
                bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length, options);
            } catch (Exception ignored) {
            }
            bitmapHolder.icon = bitmap;
            bitmapHolder.isLowResIcon = z;
            // A title already on the holder, such as a custom label, wins over the stored label.
            if (bitmapHolder.title == null) {
                bitmapHolder.title = query.getString(1);
            }
            if (bitmapHolder.title == null) {
                bitmapHolder.title = "";
                bitmapHolder.contentDescription = "";
            } else {
                bitmapHolder.contentDescription = this.userManager.getBadgedLabel(bitmapHolder.title, userHandleCompat);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure returns false, and the finally block closes the cursor on every path,
            // including the early return.
            return false;
        } finally {
            query.close();
        }
        return true;
    }

    /**
     * The system's default app icon is loaded through getDrawableForDensity at iconDensity.
     */
    public final Drawable getDefaultDrawable() {
        Resources resources = Resources.getSystem();
        int iconResources = android.R.mipmap.sym_def_app_icon;
        return getDrawableForDensity(resources, iconResources);
    }

    /**
     * A missing package or a resource id of 0 gives the system default icon instead of null.
     */
    public final Drawable getDrawableFromPackage(int resId, String pkgName) {
        Resources res = null;
        try {
            res = this.packageManager.getResourcesForApplication(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (res != null && resId != 0) {
            return getDrawableForDensity(res, resId);
        }
        return getDefaultDrawable();
    }

    /**
     * iconDensity is passed as the density argument. Errors are caught as well as exceptions, so an
     * OutOfMemoryError also falls back to the default drawable.
     */
    public final Drawable getDrawableForDensity(Resources resources, int resId) {
        Drawable drawable = null;
        try {
            drawable = resources.getDrawableForDensity(resId, this.iconDensity);
        } catch (Exception | Error e) {
        }
        return drawable == null ? getDefaultDrawable() : drawable;
    }

    /**
     * An intent without a component gets the user's default bitmap; otherwise the resolved
     * activity info is passed with usePackageIcon true, so a package-level icon can stand in.
     */
    public final Bitmap getBitmapForIntent(Intent intent, UserHandleCompat userHandleCompat) {
        Bitmap bitmap;
        synchronized (this) {
            ComponentName componentName = intent.getComponent();
            if (componentName != null) {
                return getBitmapForComponentInternal(componentName, userManagerCompat.resolveActivityInfo(intent, userHandleCompat), userHandleCompat, true, false).icon;
            }
            bitmap = getDefaultBitmap(userHandleCompat);
        }
        return bitmap;
    }

    /**
     * A stored custom label sets the title even when no custom bitmap exists; the drawable is
     * returned only when both exist.
     */
    public final BitmapDrawable applyChangeIconPreference(BitmapHolder bitmapHolder, ComponentName componentName) {
        String pName = componentName.getPackageName();
        String cName = componentName.getClassName();
        Context context = this.context;
        String label = ChangeIconPreference.getInstance(context).getValue(pName, cName);
        if (label != null) {
            bitmapHolder.title = label;
            Bitmap bitmap = ChangeIconPreference.getBitmap(pName, cName);
            if (bitmap != null) {
                BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmap);
                // Finding a custom bitmap clears themeIconFound, since a custom icon replaces the
                // theme icon.
                if (this.themeIconFound) {
                    this.themeIconFound = false;
                }
                return bd;
            }
        }
        return null;
    }

    /**
     * Order: the theme's adapter under the wallpaper adapter, then fallbackTheme, which is made
     * on the first call.
     */
    public final ColorAdapterLoader getActiveIconFactory() {
        if (this.iconTheme.colorAdapterEnabled && this.iconTheme.colorAdapter != null) {
            return this.iconTheme.colorAdapter;
        }
        ColorAdapterLoader fallback = this.fallbackTheme;
        if (fallback != null) {
            return fallback;
        }
        this.fallbackTheme = new ColorAdapterLoader(this.context);
        return this.fallbackTheme;
    }

    /**
     * Looks the name up as a drawable of pkgName; an empty name, null resources or an unknown
     * identifier returns null.
     */
    public final Drawable loadDrawableByName(Resources resources, String pkgName, String name) {
        if (resources != null && !TextUtils.isEmpty(name)) {
            int id = resources.getIdentifier(name, "drawable", pkgName);
            if (id != 0) {
                return getDrawableForDensity(resources, id);
            }
        }
        return null;
    }

    /**
     * Returns an icon for a component of the current user without storing anything in iconCache. A
     * theme resource is returned directly and unstyled; otherwise the first launcher activity's
     * icon is themed.
     */
    public final Bitmap getBitmapForComponent(ComponentName componentName) {
        Bitmap bitmap = null;
        if (componentName == null) {
            return null;
        }
        IconCacheKey cacheKey2 = new IconCacheKey(componentName, UserHandleCompat.myUserHandle());
        BitmapHolder bitmapHolder = (BitmapHolder) this.iconCache.get(cacheKey2);
        if (bitmapHolder == null) {
            bitmapHolder = new BitmapHolder();
        }
        String themeResPackage = this.iconTheme.iconPackPackage;
        String name = this.iconTheme.getComponentDrawableName(componentName.toString());
        if (name == null) {
            name = this.iconTheme.getDatedDrawableName(componentName.toString());
        }
        Drawable drawable;
        // A mapped drawable name that cannot be loaded leaves drawable null, so the
        // launcher-activity icon is tried next.
        if (name != null) {
            drawable = null;
            try {
                drawable = loadDrawableByName(this.packageManager.getResourcesForApplication(themeResPackage), themeResPackage, name);
                if (drawable != null) {
                    return LauncherUtilities.drawableToBitmap(drawable, this.context);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            drawable = null;
        }
        Bitmap cachedIcon = bitmapHolder.icon;
        // The icon of the package's first launcher activity replaces the result, whichever
        // activity componentName names.
        List apps = UserManagerCompat.getInstance(this.context).getActivityList(componentName.getPackageName(), UserHandleCompat.myUserHandle());
        if (CollectionUtils3.isNotEmpty(apps)) {
            bitmap = LauncherUtilities.drawableToBitmap(((LauncherActivityInfoCompat) apps.get(0)).getIcon(this.iconDensity), this.context);
            drawable = new BitmapDrawable(bitmap);
        }
        // The icon is themed under a placeholder launcher component, so the WhatsApp special cases
        // in applyThemeToIcon never apply here.
        if (drawable != null) {
            Bitmap appBitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapHolder appHolder = new BitmapHolder();
            appHolder.icon = appBitmap;
            appHolder.title = "";
            applyThemeToIcon(appHolder, new ComponentName("com.model.x.launcher", "com.model.x.launcher.Bitmap"));
            bitmap = appHolder.icon;
        }
        if (cachedIcon != null) {
            bitmapHolder.icon = cachedIcon;
        }
        // For a holder that was not cached, the stored row is loaded into this temporary holder,
        // which is not put into the map.
        if (bitmapHolder.icon == null) {
            loadFromDb(cacheKey2, bitmapHolder, false);
        }
        // With no theme drawable and no launcher activity, the cached or stored icon, if any, is
        // returned.
        if (bitmap == null) {
            bitmap = bitmapHolder.icon;
        }
        return bitmap;
    }

    /**
     * Nothing changes when the activity info is null. usePackageIcon is false and z allows a
     * low-resolution icon.
     */
    public final void fillItemInfo(AppInfo appInfo, LauncherActivityInfoCompat launcherActivityInfoCompat, boolean z) {
        synchronized (this) {
            if (launcherActivityInfoCompat != null) {
                UserHandleCompat userHandleCompat = launcherActivityInfoCompat.getUser();
                BitmapHolder bitmapHolder = getBitmapForComponentInternal(appInfo.componentName, launcherActivityInfoCompat, userHandleCompat, false, z);
                appInfo.title = LauncherUtilities.trimWhitespace(bitmapHolder.title);
                Bitmap iconBitmap = bitmapHolder.icon;
                // A holder without an icon shows the user's default bitmap, while usingLowResIcon
                // still reports the holder's flag.
                appInfo.icon = iconBitmap == null ? getDefaultBitmap(userHandleCompat) : iconBitmap;
                appInfo.contentDescription = bitmapHolder.contentDescription;
                appInfo.usingLowResIcon = bitmapHolder.isLowResIcon;
                appInfo.color = bitmapHolder.color;
                appInfo.titleSortKey = AppInfo.toSortKey(appInfo.title);
                appInfo.cachedTitle = null;
                return;
            }
        }
    }

    /**
     * Same lookup, always at full resolution, with z controlling whether a package-level icon may
     * stand in.
     */
    public final void fillAppInfo(AppInfo qq, ComponentName componentName, LauncherActivityInfoCompat launcherActivityInfoCompat, UserHandleCompat userHandleCompat, boolean z) {
        synchronized (this) {
            BitmapHolder bitmapHolder = getBitmapForComponentInternal(componentName, launcherActivityInfoCompat, userHandleCompat, z, false);
            Bitmap iconBitmap = bitmapHolder.icon;
            qq.icon = iconBitmap == null ? getDefaultBitmap(userHandleCompat) : iconBitmap;
            qq.title = LauncherUtilities.trimWhitespace(bitmapHolder.title);
            // The comparison is by reference. A null holder icon gives false, because
            // getDefaultBitmap on the line above has already stored the user's entry.
            qq.usingFallbackIcon = this.userDefaultIcons.get(userHandleCompat) == bitmapHolder.icon;
            qq.usingLowResIcon = bitmapHolder.isLowResIcon;
        }
    }

    /**
     * Shortcuts use the package-level entry, so the package's application icon and label are
     * shown.
     */
    public final synchronized void fillShortcutInfo(WidgetPackageInfo shortcutInfo2, boolean z) {
        BitmapHolder bitmapHolder = loadPackageEntry(shortcutInfo2.packageName, shortcutInfo2.user, z);
        shortcutInfo2.title = LauncherUtilities.trimWhitespace(bitmapHolder.title);
        shortcutInfo2.contentDescription = bitmapHolder.contentDescription;
        UserHandleCompat user = shortcutInfo2.user;
        Bitmap iconBitmap = bitmapHolder.icon;
        shortcutInfo2.iconBitmap = iconBitmap == null ? getDefaultBitmap(user) : iconBitmap;
        shortcutInfo2.usingLowResIcon = bitmapHolder.isLowResIcon;
    }

    /**
     * Returns colors only under a color adapter or the wallpaper adapter theme, and null
     * otherwise.
     */
    public final PaletteResponse getThemeColors() {
        if ((this.iconTheme.colorAdapterEnabled && this.iconTheme.colorAdapter != null) || TextUtils.equals(this.themePackage, "com.model.x.launcher.wallpaper_adapter")) {
            ArrayList foregroundColors = new ArrayList();
            ArrayList backgroundColors = new ArrayList();
            // Foreground and background colors come from one randomly chosen palette; an empty
            // palette list passes two empty lists.
            if (CollectionUtils3.isNotEmpty(this.colorThemes)) {
                ClockData selectedTheme = (ClockData) this.colorThemes.get(new Random().nextInt(this.colorThemes.size()));
                foregroundColors.addAll(selectedTheme.foregroundColors);
                backgroundColors.addAll(selectedTheme.backgroundColors);
            }
            if (this.iconTheme.colorAdapterEnabled && this.iconTheme.colorAdapter != null) {
                return this.iconTheme.colorAdapter.getColors(this.context, foregroundColors, backgroundColors);
            }
            // Unlike getActiveIconFactory, this method does not create fallbackTheme; before it
            // exists, the raw lists are wrapped in a PaletteResponse.
            ColorAdapterLoader fallback = this.fallbackTheme;
            if (fallback != null) {
                return fallback.getColors(this.context, foregroundColors, backgroundColors);
            }
            return new PaletteResponse(foregroundColors, backgroundColors);
        }
        return null;
    }
}
