/*
 * Loads an icon pack's app filter (component-to-drawable mapping, back, upon and mask drawables,
 * scale and calendar prefixes) and composes themed icon bitmaps from those parts. switchIconPack
 * picks the package and filter resource name, builds settingsContext, then calls loadAppFilter,
 * which runs the pull parser in parseAppFilter, falls back to a DOM parse of appfilter.xml, and
 * finally reads the theme's calendar JSON. Name lookups check the static globalIconMap and
 * dateIconMap, filled from a PNG directory by setIconDir, before the per-instance maps.
 * composeIcon is static and shares the static calendarBounds, offsetX and offsetY, which it
 * measures once from the first mask it is given. switchIconPack must run before the lookup
 * methods, because settingsContext and iconPackPackage are only set there.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.welrovan.theme.CalendarCfg;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds one icon pack's parsed state per instance, plus static state shared by every instance: the
 * PNG directory maps and the measured mask window.
 */
public final class IconPackLoader {

    /**
     * Vertical shift of the mask window's centre from the bitmap centre, as a fraction of mask
     * height. composeIcon sets it once, together with calendarBounds, and scales it by the output
     * height.
     */
    public static float offsetY = 0.0f;

    /**
     * Horizontal counterpart of offsetY, as a fraction of mask width.
     */
    public static float offsetX = 0.0f;

    /**
     * Holds the bounds of the mask's transparent window, grown by one pixel on each side. A width
     * of 0 means composeIcon has not measured it yet.
     */
    public static Rect calendarBounds = new Rect();

    /**
     * Last package passed to switchIconPack. A repeat call with the same name returns before any
     * reloading.
     */
    public String currentPackage;

    /**
     * Maps a component string to a drawable name while componentAsKey is true, and the reverse
     * otherwise. loadAppFilter clears it before every parse.
     */
    public HashMap componentDrawableMap;

    /**
     * Maps a calendar component to its drawable prefix. getDatedDrawableName appends the current
     * day of month to that prefix.
     */
    public HashMap calendarPrefixMap;

    /**
     * Records components whose item drawable is "ios_theme_clock", each with the value "exist".
     * Only the pull parser fills it.
     */
    public HashMap iosClockComponents;

    /**
     * Set true once switchIconPack reaches its end. Early returns and exceptions leave it
     * unchanged.
     */
    public boolean loaded;

    /**
     * Drawable names read from the pack's "drawable" XML resource, in document order. Category
     * titles are stored with a "<>" prefix so callers can tell them apart from drawable names.
     */
    public ArrayList drawableNames;

    public boolean colorAdapterEnabled;

    /**
     * Maps ComponentName.toString() to a PNG file name inside iconDir. setIconDir swaps in a whole
     * new map, and the field is volatile so other threads see the finished map.
     */
    public static volatile HashMap globalIconMap;

    /**
     * Maps a component to a file-name prefix for dated icons in iconDir. getDatedDrawableName and
     * hasIconMapping read it.
     */
    public static volatile HashMap dateIconMap;

    /**
     * Back drawables from the first iconback tag. It stays null until that tag is parsed, and a
     * non-null list stops later tags from replacing it.
     */
    public ArrayList iconBacks;

    /**
     * Back drawables keyed by the identifier they were loaded from.
     */
    public HashMap iconBackColors;

    /**
     * Copy of iconBacks, made only when custom drawables are in use and the colour check passes
     * for every back.
     */
    public ArrayList scaledIconBacks;

    /**
     * Upon (overlay) drawables from the first iconupon tag. Like iconBacks, it is filled only
     * while still null.
     */
    public ArrayList iconUpons;

    /**
     * Upon drawables keyed by identifier. The pull parser fills it only from theme files.
     */
    public HashMap iconUponColors;

    /**
     * Mask drawable taken from the first attribute of the first iconmask tag. It is left unchanged
     * once set.
     */
    public Drawable iconMask;

    /**
     * Context of the package named by iconPackPackage. All resource-identifier lookups and the
     * asset and raw fallbacks go through it.
     */
    public Context settingsContext;

    /**
     * Application context last passed to switchIconPack. It is used to read the current theme file
     * name.
     */
    public Context themeContext;

    /**
     * Created lazily, only when a list holds two or more drawables to choose from.
     */
    public Random random;

    /**
     * Caches the chosen back drawable under the first character of the cache key, so keys sharing
     * a first letter share a back.
     */
    public HashMap randomBackCache;

    /**
     * Upon counterpart of randomBackCache, keyed the same way.
     */
    public HashMap randomUponCache;

    public BitmapDrawable backgroundBitmap;

    public static BitmapDrawable placeholderDrawable = null;

    /**
     * Day and week text settings read from calendar_cfg.json. It stays null when the file is
     * absent or cannot be parsed.
     */
    public CalendarCfg calendarConfig;

    /**
     * Created and loaded only when the theme directory holds icon_color_adapter.json.
     */
    public ColorAdapterLoader colorAdapter;

    /**
     * Created only for package names that are neither installed nor built in.
     */
    public AssetIconLoader assetLoader;

    /**
     * Package whose resources supply the filter XML and drawables. It is the pack itself for a
     * regular pack and the launcher's own package otherwise.
     */
    public String iconPackPackage;

    /**
     * Directory that setIconDir scanned. getDrawableFromDir and getDatedDrawableName resolve file
     * names against it.
     */
    public static volatile String iconDir;

    /**
     * DOM builder used only by the fallback path of loadAppFilter. Entity reference expansion is
     * turned off for it.
     */
    public final DocumentBuilder documentBuilder;

    public final ArrayList pendingIcons;

    public final ArrayList pendingUpons;

    public HashMap unusedIconMap;
    /**
     * Set true in the constructor and final, so the component-keyed branches are the ones that
     * run.
     */
    public final boolean componentAsKey;

    public String extraKey;

    /**
     * True when icons come from the launcher's theme files. Identifiers that resolve to no
     * resource are then loaded by name through CustomIconLoader.
     */
    public boolean useCustomDrawables;

    public final Object lock;

    /**
     * Defaults to 1.0 and is replaced by the value of a scale tag when that value parses as a
     * float.
     */
    public float iconScale;

    public final SparseArray sparseIconCache;
    public final SparseArray sparseUponCache;
    public ThemeIconComposer iconComposer;
    public BitmapDrawable calendarIcon;
    public String calendarDay;
    public boolean loadFailed;
    public static BitmapDrawable sMaskFill;

    /**
     * Creates empty collections and the DOM builder. No icon pack data exists until switchIconPack
     * runs.
     */
    public IconPackLoader() {
        new ArrayList();
        this.iconScale = 1.0f;
        this.lock = new Object();
        this.extraKey = "";
        this.sparseIconCache = new SparseArray();
        this.pendingIcons = new ArrayList();
        this.sparseUponCache = new SparseArray();
        this.pendingUpons = new ArrayList();
        // The builder stays null if the factory rejects its configuration; the exception is
        // swallowed.
        DocumentBuilder builder = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Leaves entity references unexpanded in documents parsed by the fallback path.
            factory.setExpandEntityReferences(false);
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
        }
        this.documentBuilder = builder;
        this.componentAsKey = true;
    }

    /**
     * Reads the theme's settingColor attribute and falls back to the colorPrimary resource when
     * the theme does not define it.
     */
    public static int getSettingColor(Context context) {
        return getThemeColor(context.getTheme(), R.attr.settingColor, context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Reads a single attribute, so the value sits at index 0 of the TypedArray. recycle releases
     * the array for reuse by the framework and must follow every obtainStyledAttributes call.
     */
    private static int getThemeColor(Resources.Theme theme, int attr, int defaultColor) {
        TypedArray typedArray = theme.obtainStyledAttributes(new int[]{attr});
        int color = typedArray.getColor(0, defaultColor);
        typedArray.recycle();
        return color;
    }

    /**
     * Returns the theme's primary colour, with the colorPrimary resource as the fallback.
     */
    public static int getPrimaryColor(Context context) {
        if (LauncherUtilities.isApi34OrLater) {
        }
        return getThemeColor(context.getTheme(), R.attr.all_color_primary, context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Picks the dark icon attribute and the colorPrimaryDark fallback when ThemePrefs reports
     * night mode, and the light pair otherwise.
     */
    public static int getIconColor(Context context) {
        if (LauncherUtilities.isApi34OrLater) {
        }
        Resources.Theme theme = context.getTheme();
        if (ThemePrefs.isNightModeEnabled(context)) {
            return getThemeColor(theme, R.attr.all_icon_color_primary_dark, context.getResources().getColor(R.color.colorPrimaryDark));
        }
        return getThemeColor(theme, R.attr.all_icon_color_primary, context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Builds a component-to-file map from PNG names of the form "package#class.png". For example,
     * "p.q#p.q.Main.png" becomes "p.q/p.q.Main", which unflattenFromString parses. Names that do
     * not parse as a component are skipped.
     */
    public static void setIconDir(String dir) {
        HashMap packMap = new HashMap();
        File[] packFiles = new File(dir).listFiles();
        // listFiles returns null when the path is not a readable directory. In that case the
        // previous iconDir and map stay in place.
        if (packFiles == null) {
            return;
        }
        for (File packFile : packFiles) {
            String fileName = packFile.getName();
            ComponentName packComponent = ComponentName.unflattenFromString(fileName.replace(".png", "").replace('#', '/'));
            if (packComponent != null) {
                packMap.put(packComponent.toString(), fileName);
            }
        }
        // Both fields are replaced only after the full scan, so readers never see a partly filled
        // map.
        iconDir = dir;
        globalIconMap = packMap;
    }

    /**
     * Resolves a name to a PNG in iconDir, adding ".png" when it is missing: "clock" becomes
     * "clock.png". Returns null when iconDir or the name is empty or no such file exists.
     */
    public static Drawable getDrawableFromDir(String resName) {
        if (TextUtils.isEmpty(iconDir) || TextUtils.isEmpty(resName)) {
            return null;
        }
        if (!resName.endsWith(".png")) {
            resName = resName.concat(".png");
        }
        File iconFile = new File(iconDir, resName);
        // isFile rejects directories and missing paths before decoding.
        if (iconFile.isFile()) {
            return Drawable.createFromPath(iconFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * Returns the day without padding ("7", not "07"), matching drawable names such as prefix plus
     * day. "31" is returned if Calendar throws.
     */
    public static String getDayOfMonth() {
        try {
            return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
        } catch (Exception e) {
            return "31";
        }
    }

    /**
     * True when either static map holds the key. A null key or a null map counts as no mapping.
     */
    public static boolean hasIconMapping(String str) {
        if (str == null) {
            return false;
        }
        return (globalIconMap != null && globalIconMap.containsKey(str)) || (dateIconMap != null && dateIconMap.containsKey(str));
    }

    /**
     * Draws the back stretched to the icon size, then the icon (clipped by the mask when there is
     * one), then the upon stretched over everything. Without a usable back it returns upon
     * unchanged, which may be null. The bitmap that was drawn is recycled, so the caller must not
     * reuse baseIcon unless BitmapProcessor supplied a replacement.
     */
    public static Bitmap composeIcon(Bitmap back, Bitmap baseIcon, Bitmap upon, Bitmap iconMask, float scale, boolean isFolder) {
        Bitmap workingBitmap = baseIcon;

        if (back == null || back.isRecycled()) {
            return upon;
        }

        if (baseIcon == null || baseIcon.isRecycled() || (upon != null && upon.isRecycled())) {
            return null;
        }

        // The output takes the icon's size; back, mask and upon are all scaled to fit it.
        Bitmap output = Bitmap.createBitmap(baseIcon.getWidth(), baseIcon.getHeight(), Bitmap.Config.ARGB_8888);

        // Measure the visible area of the mask once and keep it for all later icons
        if (calendarBounds.width() == 0 && iconMask != null) {
            // Fills a mask-sized bitmap with white, then DST_OUT erases it wherever the mask is
            // opaque. The white that remains is the window through which the icon will show.
            Bitmap filledMask = Bitmap.createBitmap(iconMask.getWidth(), iconMask.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(filledMask);
            maskCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            maskCanvas.setDensity(iconMask.getDensity());
            maskCanvas.drawColor(Color.WHITE);
            Paint maskPaint = new Paint();
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            maskCanvas.drawBitmap(iconMask, 0, 0, maskPaint);
            // Only the first rectangle returned by findBounds is used.
            Rect bounds = BitmapBoundsFinder.getInstance(LauncherApplication.instance).findBounds(filledMask)[0];
            // calendarBounds shares the same Rect object as bounds, so the four adjustments widen
            // one rectangle: (10,10,90,90) becomes (9,9,91,91).
            calendarBounds = bounds;
            bounds.top--;
            calendarBounds.left--;
            calendarBounds.right++;
            calendarBounds.bottom++;
            // Centre offset from the middle, as a fraction of size. For a mask 100 pixels tall
            // with window top 19 and height 82: (41 + 19) / 100 − 0.5 = 0.1, which shifts the icon
            // down by a tenth of the output height.
            offsetY = (((calendarBounds.height() >> 1) + calendarBounds.top) * 1.0f / iconMask.getHeight()) - 0.5f;
            offsetX = (((calendarBounds.width() >> 1) + calendarBounds.left) * 1.0f / iconMask.getWidth()) - 0.5f;
        }

        float scaleFactor;
        boolean alternateMask;

        // Scales the icon so its visible content fills the mask window. For a window 80/100 wide
        // and icon content 60/120 wide, the factor is 0.8 / 0.5 = 1.6. The larger of the width and
        // height ratios is used, so the content covers the window on both axes.
        if (calendarBounds.width() != 0 && iconMask != null) {
            BitmapBoundsFinder finder = BitmapBoundsFinder.getInstance(LauncherApplication.instance);
            Rect[] legacyBounds = finder.findBounds(baseIcon);
            int maxSize = finder.maxSize;
            // Uses the icon size capped by the finder's maxSize as the denominator, so the icon
            // content fraction is measured against the same scale findBounds used.
            int max = maxSize < baseIcon.getWidth() ? maxSize : baseIcon.getWidth();
            int maxHeight = maxSize >= baseIcon.getHeight() ? baseIcon.getHeight() : maxSize;
            float factor = (calendarBounds.width() * 1.0f / iconMask.getWidth()) / (legacyBounds[0].width() * 1.0f / max);
            float height = (calendarBounds.height() * 1.0f / iconMask.getHeight()) / (legacyBounds[0].height() * 1.0f / maxHeight);
            scaleFactor = Math.max(factor, height);
            // When detectIconShape's first value is not 1.0, the icon is shrunk by 0.8 and the
            // mask is not cut out of it. Otherwise a processed variant, if BitmapProcessor returns
            // one, is drawn at its own size with factor 1.0.
            if (LauncherUtilities.detectIconShape(baseIcon)[0] != 1.0f) {
                scaleFactor *= 0.8f;
                alternateMask = true;
            } else {
                try {
                    Bitmap scaledVariant = BitmapProcessor.processIcon(baseIcon);
                    if (scaledVariant != null) {
                        workingBitmap = scaledVariant;
                        scaleFactor = 1.0f;
                    }
                } catch (Exception e) {
                }
                alternateMask = false;
            }
        } else {
            // With no measured mask the caller's scale is used directly and no centre offset
            // applies.
            scaleFactor = scale;
            alternateMask = false;
        }

        Canvas canvas = new Canvas(output);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint customPaint = new Paint();

        int backWidth = back.getWidth();
        int backHeight = back.getHeight();
        int scaledWidth = (int) Math.ceil(workingBitmap.getWidth() * scaleFactor);
        int scaledHeight = (int) Math.ceil(workingBitmap.getHeight() * scaleFactor);
        Rect backRect = new Rect(0, 0, backWidth, backHeight);
        Rect backOutput = new Rect(0, 0, output.getWidth(), output.getHeight());
        Rect uponRect = new Rect(0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
        int centeredWidth = (int) (workingBitmap.getWidth() * scale);
        int centeredHeight = (int) (workingBitmap.getHeight() * scale);
        // Centred box sized by scale rather than scaleFactor. It is the destination when there is
        // no mask or alternateMask is set.
        Rect uponDestination = new Rect((output.getWidth() - centeredWidth) / 2, (output.getHeight() - centeredHeight) / 2, (output.getWidth() + centeredWidth) / 2, (output.getHeight() + centeredHeight) / 2);

        int verticalOffset = 0;
        int horizontalOffset = 0;
        // Offsets apply only when a mask is present. Example: offsetY 0.1 on a 100-pixel output
        // gives a shift of 10 pixels.
        if (iconMask != null) {
            verticalOffset = (int) Math.ceil(offsetY * output.getHeight());
            horizontalOffset = (int) Math.ceil(offsetX * output.getWidth());
        }

        // Centres the scaled icon and shifts it by the offsets. For output 100, scaled 160 and
        // offset 0, right = 130; the overflow is cropped by the icon canvas.
        Rect workingRect = new Rect(StringBuilderUtils.computeOffset(output.getWidth(), scaledWidth, 2, horizontalOffset), StringBuilderUtils.computeOffset(output.getHeight(), scaledHeight, 2, verticalOffset), ((output.getWidth() + scaledWidth) / 2) + horizontalOffset, ((output.getHeight() + scaledHeight) / 2) + verticalOffset);

        // For folders the back is recoloured: SRC_IN keeps the back's alpha and replaces its
        // colour with the icon's dominant colour. One specific dominant value is swapped for the
        // average colour instead.
        if (isFolder) {
            int dominant = BitmapColorUtils.getDominantColor(workingBitmap);
            if (dominant == -15584170) {
                dominant = BitmapColorUtils.getAverageColor(workingBitmap);
            }
            customPaint.setColorFilter(new PorterDuffColorFilter(dominant, PorterDuff.Mode.SRC_IN));
        }

        // The back is stretched to the full output. Clearing the filter afterwards keeps the tint
        // off the icon and upon layers.
        canvas.drawBitmap(back, backRect, backOutput, customPaint);
        customPaint.setColorFilter(null);

        Bitmap composed;
        if (iconMask == null || iconMask.isRecycled()) {
            composed = workingBitmap;
        } else {
            int iconWidth = workingBitmap.getWidth();
            int iconHeight = workingBitmap.getHeight();
            // The masked icon is built on an icon-sized canvas. The icon goes into workingRect,
            // then the mask, stretched to the full canvas, erases every pixel where the mask is
            // opaque.
            composed = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
            Canvas iconCanvas = new Canvas(composed);
            iconCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint iconPaint = new Paint();
            int maskWidth = iconMask.getWidth();
            int maskHeight = iconMask.getHeight();
            Rect iconRect = new Rect(0, 0, iconWidth, iconHeight);
            iconCanvas.drawBitmap(workingBitmap, iconRect, workingRect, iconPaint);
            if (!alternateMask) {
                Rect maskRect = new Rect(0, 0, maskWidth, maskHeight);
                composed.setHasAlpha(true);
                iconPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                Rect destRect = new Rect(0, 0, iconWidth, iconHeight);
                iconCanvas.drawBitmap(iconMask, maskRect, destRect, iconPaint);
            }
            // workingBitmap is already drawn into composed, so it can be released here; the final
            // check avoids a second recycle.
            if (!workingBitmap.isRecycled()) {
                workingBitmap.recycle();
            }
        }

        // The masked bitmap is already positioned, so it is copied 1:1. Unmasked or alternate-mask
        // icons go into the scaled centred box.
        if (iconMask != null && !alternateMask) {
            canvas.drawBitmap(composed, uponRect, uponRect, customPaint);
        } else {
            canvas.drawBitmap(composed, uponRect, uponDestination, customPaint);
        }

        // The upon is stretched over the whole output, on top of back and icon.
        if (upon != null) {
            canvas.drawBitmap(upon, new Rect(0, 0, upon.getWidth(), upon.getHeight()), backOutput, customPaint);
        }

        if (!workingBitmap.isRecycled()) {
            workingBitmap.recycle();
        }
        return output;
    }

    /**
     * Tries the static dateIconMap first, accepting it only if the PNG exists: prefix "cal_" on
     * the 7th needs "cal_7.png" in iconDir. It then tries calendarPrefixMap against the pack's
     * drawables, where getIdentifier returns 0 when there is no match. Returns null when neither
     * source yields a name.
     */
    public final String getDatedDrawableName(String componentKey) {
        String iconName;
        if (dateIconMap != null && dateIconMap.containsKey(componentKey)) {
            iconName = StringBuilderHelper.newBuilder((String) dateIconMap.get(componentKey)).append(getDayOfMonth()).toString();
            if (iconDir != null && new File(iconDir, iconName.concat(".png")).exists()) {
                return iconName;
            }
        }
        // Reuses iconName for the prefix, so reaching here with no prefix entry returns null
        // without touching settingsContext.
        if (this.calendarPrefixMap == null || (iconName = (String) this.calendarPrefixMap.get(componentKey)) == null) {
            return null;
        }
        String dateIconName = iconName.concat(getDayOfMonth());
        if (this.settingsContext.getResources().getIdentifier(dateIconName, "drawable", this.iconPackPackage) > 0) {
            return dateIconName;
        }
        return null;
    }

    /**
     * The static directory map wins over the pack's appfilter map for the same key. Returns null
     * when neither map has the key.
     */
    public final String getComponentDrawableName(String componentKey) {
        HashMap globalMap = globalIconMap;
        if (globalMap != null && globalMap.containsKey(componentKey)) {
            return (String) globalMap.get(componentKey);
        }
        if (this.componentDrawableMap == null) {
            return null;
        }
        if (this.componentDrawableMap.containsKey(componentKey)) {
            return (String) this.componentDrawableMap.get(componentKey);
        }
        return null;
    }

    /**
     * With custom drawables it tries the theme's folder_background_drawable first. Otherwise, or
     * when that is missing, it uses the back cached under the default 'a' slot.
     */
    public final Drawable getFolderBackground() {
        Drawable folderDrawable = null;
        if (this.useCustomDrawables) {
            folderDrawable = CustomIconLoader.loadThemeDrawable("folder_background_drawable", ThemePrefs.getThemeFileName(this.themeContext));
        }
        if (folderDrawable == null) {
            if (LauncherUtilities.isApi34OrLater) {
            }
            folderDrawable = getRandomBackDrawable("");
        }
        return folderDrawable;
    }

    /**
     * Picks one back per first character of the key: "calc" and "camera" share the 'c' slot. A
     * null or empty key uses 'a'. An empty or missing list gives null, and a single back is
     * returned without caching.
     */
    public final Drawable getRandomBackDrawable(String cacheKey) {
        char keyChar = TextUtils.isEmpty(cacheKey) ? 'a' : cacheKey.charAt(0);
        if (this.randomBackCache == null) {
            this.randomBackCache = new HashMap();
        }
        Drawable cachedDrawable = (Drawable) this.randomBackCache.get(String.valueOf(keyChar));
        if (cachedDrawable != null) {
            return cachedDrawable;
        }
        if (this.iconBacks == null) {
            return null;
        }
        int size = this.iconBacks.size();
        if (size == 0) {
            return null;
        }
        if (size == 1) {
            return (Drawable) this.iconBacks.get(0);
        }
        if (this.random == null) {
            this.random = new Random();
        }
        int index = this.random.nextInt(size);
        Drawable drawable = (Drawable) this.iconBacks.get(index);
        // Only a null key skips caching; an empty key is stored under 'a'.
        if (cacheKey != null) {
            this.randomBackCache.put(String.valueOf(keyChar), drawable);
        }
        return drawable;
    }

    /**
     * Same selection as getRandomBackDrawable over iconUpons, except that the pick is cached for a
     * null key too, under 'a'.
     */
    public final Drawable getRandomUponDrawable(String cacheKey) {
        char keyChar;
        if (TextUtils.isEmpty(cacheKey)) {
            keyChar = 'a';
        } else {
            keyChar = cacheKey.charAt(0);
        }
        if (this.randomUponCache == null) {
            this.randomUponCache = new HashMap();
        }
        Drawable drawable = (Drawable) this.randomUponCache.get(String.valueOf(keyChar));
        if (drawable != null) {
            return drawable;
        }
        if (this.iconUpons == null) {
            return null;
        }
        int size = this.iconUpons.size();
        if (size == 0) {
            return null;
        }
        if (size == 1) {
            return (Drawable) this.iconUpons.get(0);
        }
        if (this.random == null) {
            this.random = new Random();
        }
        int index = this.random.nextInt(size);
        Drawable drawable2 = (Drawable) this.iconUpons.get(index);
        this.randomUponCache.put(String.valueOf(keyChar), drawable2);
        return drawable2;
    }

    /**
     * Clears the three maps, then parses the named XML resource. parseAppFilter handles its own
     * XML errors, so the DOM fallback runs only when an exception escapes it, such as getXml on an
     * identifier of 0. The calendar JSON is read last either way, and its failures are ignored.
     */
    public final void loadAppFilter(String fileName) throws IOException, SAXException {
        if (this.componentDrawableMap == null) {
            this.componentDrawableMap = new HashMap(20);
        } else {
            this.componentDrawableMap.clear();
        }
        if (this.calendarPrefixMap == null) {
            this.calendarPrefixMap = new HashMap(20);
        } else {
            this.calendarPrefixMap.clear();
        }
        if (this.iosClockComponents == null) {
            this.iosClockComponents = new HashMap(20);
        } else {
            this.iosClockComponents.clear();
        }
        try {
            parseAppFilter(fileName);
        } catch (Exception e) {
            // Fall back to the DOM parser on appfilter.xml from the assets or raw resources
            InputStream appFilterStream = null;
            try {
                // The assets copy is tried first and the pack's raw resource second. If both fail,
                // the stream stays null and the parse below throws to the caller.
                appFilterStream = this.settingsContext.getAssets().open("appfilter.xml");
            } catch (Exception e2) {
                try {
                    appFilterStream = this.settingsContext.getResources().openRawResource(this.settingsContext.getResources().getIdentifier("appfilter.xml", "raw", this.iconPackPackage));
                } catch (Exception e3) {
                }
            }
            Element documentRoot;
            try {
                documentRoot = this.documentBuilder.parse(appFilterStream).getDocumentElement();
            } finally {
                if (appFilterStream != null) {
                    appFilterStream.close();
                }
            }
            // DOM getAttribute returns an empty string for a missing attribute, so an item without
            // a component is stored under the key "".
            NodeList itemNodes = documentRoot.getElementsByTagName("item");
            int i = 0;
            while (i < itemNodes.getLength()) {
                Element itemElement = (Element) itemNodes.item(i);
                String componentName = itemElement.getAttribute("component");
                String drawableName = itemElement.getAttribute("drawable");
                if (this.componentAsKey) {
                    this.componentDrawableMap.put(componentName, drawableName);
                } else {
                    this.componentDrawableMap.put(drawableName, componentName);
                }
                i++;
            }
            // Only the first calendar element is used. With component keys each put replaces the
            // previous one, so the component ends mapped to the prefix plus "31". Reverse keys add
            // all 31 day names.
            if (documentRoot.getElementsByTagName("calendar").getLength() > 0) {
                Element calendarElement = (Element) documentRoot.getElementsByTagName("calendar").item(0);
                String calendarComponent = calendarElement.getAttribute("component");
                String calendarPrefix = calendarElement.getAttribute("prefix");
                this.calendarPrefixMap.put(calendarComponent, calendarPrefix);
                for (int day = 1; day <= 31; day++) {
                    if (this.componentAsKey) {
                        this.componentDrawableMap.put(calendarComponent, calendarPrefix + day);
                    } else {
                        this.componentDrawableMap.put(calendarPrefix + day, calendarComponent);
                    }
                }
            }
            NodeList iconBackNodes = documentRoot.getElementsByTagName("iconback");
            // Skipped when the pull parser already filled iconBacks. Every attribute value of the
            // first iconback element is looked up as a drawable name, and names that fail to load
            // are dropped.
            if (iconBackNodes.getLength() > 0 && this.iconBacks == null) {
                this.iconBacks = new ArrayList(4);
                PackageManager packageManager = this.settingsContext.getPackageManager();
                Resources iconPackResources = null;
                try {
                    iconPackResources = packageManager.getResourcesForApplication(this.iconPackPackage);
                } catch (PackageManager.NameNotFoundException e4) {
                }
                Element backElement = (Element) iconBackNodes.item(0);
                NamedNodeMap attributes = backElement.getAttributes();
                for (int j = 0; j < attributes.getLength(); j++) {
                    int iconIndex = iconPackResources.getIdentifier(backElement.getAttribute(attributes.item(j).getNodeName()), "drawable", this.iconPackPackage);
                    Drawable drawable = null;
                    try {
                        drawable = iconPackResources.getDrawable(iconIndex);
                    } catch (Resources.NotFoundException e5) {
                    }
                    if (drawable != null) {
                        this.iconBacks.add(drawable);
                    }
                }
            }

            NodeList iconUponNodes = documentRoot.getElementsByTagName("iconupon");
            // Same handling as iconback, for the first iconupon element.
            if (iconUponNodes.getLength() > 0 && this.iconUpons == null) {
                this.iconUpons = new ArrayList(4);
                PackageManager packageManager = this.settingsContext.getPackageManager();
                Resources iconPackResources = null;
                try {
                    iconPackResources = packageManager.getResourcesForApplication(this.iconPackPackage);
                } catch (PackageManager.NameNotFoundException e6) {
                }
                Element uponElement = (Element) iconUponNodes.item(0);
                NamedNodeMap attributes = uponElement.getAttributes();
                for (int j = 0; j < attributes.getLength(); j++) {
                    int iconIndex = iconPackResources.getIdentifier(uponElement.getAttribute(attributes.item(j).getNodeName()), "drawable", this.iconPackPackage);
                    Drawable drawable = null;
                    try {
                        drawable = iconPackResources.getDrawable(iconIndex);
                    } catch (Resources.NotFoundException e7) {
                    }
                    if (drawable != null) {
                        this.iconUpons.add(drawable);
                    }
                }
            }

            NodeList iconMaskNodes = documentRoot.getElementsByTagName("iconmask");
            // Only the first attribute of the first iconmask element names the mask. A missing
            // drawable leaves iconMask null.
            if (iconMaskNodes.getLength() > 0 && this.iconMask == null) {
                PackageManager packageManager = this.settingsContext.getPackageManager();
                Resources iconPackResources = null;
                try {
                    iconPackResources = packageManager.getResourcesForApplication(this.iconPackPackage);
                } catch (PackageManager.NameNotFoundException e8) {
                }
                Element maskElement = (Element) iconMaskNodes.item(0);
                int maskIndex = iconPackResources.getIdentifier(maskElement.getAttribute(maskElement.getAttributes().item(0).getNodeName()), "drawable", this.iconPackPackage);
                Drawable drawable = null;
                try {
                    drawable = iconPackResources.getDrawable(maskIndex);
                } catch (Resources.NotFoundException e9) {
                }
                this.iconMask = drawable;
            }

            // When there is no scale element, item(0) is null; the resulting exception is caught
            // and iconScale keeps its value.
            if (documentRoot.getElementsByTagName("scale") != null) {
                try {
                    Element scaleElement = (Element) documentRoot.getElementsByTagName("scale").item(0);
                    this.iconScale = Float.parseFloat(scaleElement.getAttribute(scaleElement.getAttributes().item(0).getNodeName()));
                } catch (Exception e10) {
                }
            }
        }
        try {
            loadCalendarConfig();
        } catch (Exception e11) {
        }
    }

    /**
     * A component counts as a calendar when it has a prefix entry or its mapped drawable name
     * contains "calendar", as in "calendar_12".
     */
    public final boolean isCalendarComponent(ComponentName componentName) {
        if (this.calendarPrefixMap == null || this.calendarPrefixMap.get(componentName.toString()) == null) {
            String componentDrawable = getComponentDrawableName(componentName.toString());
            if (componentDrawable == null || !componentDrawable.contains("calendar")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Streams the named XML resource from iconPackPackage. getIdentifier yields 0 for a missing
     * resource, and the exception getXml then throws propagates to loadAppFilter's fallback.
     */
    public final void parseAppFilter(String filterName) {
        Resources iconPackResources = this.settingsContext.getResources();
        int filterResId = iconPackResources.getIdentifier(filterName, "xml", this.iconPackPackage);
        XmlResourceParser xmlParser = this.settingsContext.getResources().getXml(filterResId);
        // The theme file name is read once, and only when custom drawables are in use.
        String themeFileName = this.useCustomDrawables ? ThemePrefs.getThemeFileName(this.themeContext) : "";
        int eventType;
        try {
            xmlParser.next();
            eventType = xmlParser.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            xmlParser.close();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            xmlParser.close();
            return;
        }
        // XmlPullParser event 1 is END_DOCUMENT and 2 is START_TAG; only start tags are handled.
        while (eventType != 1) {
            try {
                String eventName = xmlParser.getName();
                if (eventType != 0 && eventType == 2) {
                    if (eventName == null) {
                        eventType = xmlParser.next();
                        continue;
                    }
                    if (eventName.equals("item")) {
                        String componentName = xmlParser.getAttributeValue(null, "component");
                        String iconDrawable = xmlParser.getAttributeValue(null, "drawable");
                        // Marks clock components while still recording their normal mapping below.
                        if (TextUtils.equals(iconDrawable, "ios_theme_clock")) {
                            this.iosClockComponents.put(componentName, "exist");
                        }
                        if (this.componentAsKey) {
                            this.componentDrawableMap.put(componentName, iconDrawable);
                        } else {
                            this.componentDrawableMap.put(iconDrawable, componentName);
                        }
                    } else if (eventName.equals("iconback")) {
                        // Only the first iconback tag is read. Each attribute value is a drawable
                        // name; theme files are used only when the pack has no such resource and
                        // custom drawables are on.
                        if (this.iconBacks == null) {
                            int attrCount = xmlParser.getAttributeCount();
                            this.iconBacks = new ArrayList(attrCount);
                            for (int i = 0; i < attrCount; i++) {
                                String iconIdentifier = xmlParser.getAttributeValue(i);
                                int resourceId = iconPackResources.getIdentifier(iconIdentifier, "drawable", this.iconPackPackage);
                                Drawable drawable;
                                if (resourceId == 0 && this.useCustomDrawables) {
                                    drawable = CustomIconLoader.loadThemeDrawable(iconIdentifier, themeFileName);
                                } else {
                                    try {
                                        drawable = iconPackResources.getDrawable(resourceId);
                                    } catch (Resources.NotFoundException e) {
                                        drawable = null;
                                    }
                                }
                                // Bitmap backs whose opaque area is 0 are dropped. Non-bitmap
                                // drawables are kept without that check.
                                if (drawable != null && (!(drawable instanceof BitmapDrawable) || BitmapColorUtils.getOpaqueArea(((BitmapDrawable) drawable).getBitmap()) != 0)) {
                                    this.iconBacks.add(drawable);
                                }
                            }
                            // Keep a copy only when every back has the colour value -1
                            if (this.useCustomDrawables) {
                                int k = 0;
                                while (true) {
                                    if (k >= this.iconBacks.size()) {
                                        this.scaledIconBacks = new ArrayList(this.iconBacks);
                                        break;
                                    }
                                    if (BitmapColorUtils.getAverageColor(((BitmapDrawable) this.iconBacks.get(k)).getBitmap()) != -1) {
                                        break;
                                    }
                                    k++;
                                }
                            }
                        }
                    } else if (eventName.equals("iconbackcolor")) {
                        // Loaded once; the entries stay keyed by the identifier that named them.
                        if (this.iconBackColors == null) {
                            int attrCount = xmlParser.getAttributeCount();
                            this.iconBackColors = new HashMap();
                            for (int i = 0; i < attrCount; i++) {
                                String iconIdentifier = xmlParser.getAttributeValue(i);
                                int resourceId = iconPackResources.getIdentifier(iconIdentifier, "drawable", this.iconPackPackage);
                                Drawable drawable;
                                if (resourceId == 0 && this.useCustomDrawables) {
                                    drawable = CustomIconLoader.loadThemeDrawable(iconIdentifier, themeFileName);
                                } else {
                                    try {
                                        drawable = iconPackResources.getDrawable(resourceId);
                                    } catch (Resources.NotFoundException e) {
                                        drawable = null;
                                    }
                                }
                                if (drawable != null) {
                                    this.iconBackColors.put(iconIdentifier, drawable);
                                }
                            }
                        }
                    } else if (eventName.equals("iconupon")) {
                        if (this.iconUpons == null) {
                            int attrCount = xmlParser.getAttributeCount();
                            this.iconUpons = new ArrayList(attrCount);
                            for (int i = 0; i < attrCount; i++) {
                                String iconIdentifier = xmlParser.getAttributeValue(i);
                                int resourceId = iconPackResources.getIdentifier(iconIdentifier, "drawable", this.iconPackPackage);
                                Drawable drawable;
                                if (resourceId == 0 && this.useCustomDrawables) {
                                    drawable = CustomIconLoader.loadThemeDrawable(iconIdentifier, themeFileName);
                                } else {
                                    try {
                                        drawable = iconPackResources.getDrawable(resourceId);
                                    } catch (Resources.NotFoundException e) {
                                        drawable = null;
                                    }
                                }
                                if (drawable != null) {
                                    this.iconUpons.add(drawable);
                                }
                            }
                        }
                    } else if (eventName.equals("iconuponcolor")) {
                        if (this.iconUponColors == null) {
                            int attrCount = xmlParser.getAttributeCount();
                            this.iconUponColors = new HashMap();
                            for (int i = 0; i < attrCount; i++) {
                                String iconIdentifier = xmlParser.getAttributeValue(i);
                                int resourceId = iconPackResources.getIdentifier(iconIdentifier, "drawable", this.iconPackPackage);
                                // Unlike the other tags, pack resources are never loaded here:
                                // only theme files, and only when the identifier has no resource.
                                Drawable drawable = (resourceId == 0 && this.useCustomDrawables) ? CustomIconLoader.loadThemeDrawable(iconIdentifier, themeFileName) : null;
                                if (drawable != null) {
                                    this.iconUponColors.put(iconIdentifier, drawable);
                                }
                            }
                        }
                    } else if (eventName.equals("iconmask")) {
                        if (this.iconMask == null) {
                            // The mask name is the first attribute's value, whatever that
                            // attribute is called.
                            String iconIdentifier = xmlParser.getAttributeValue(0);
                            int resourceId = iconPackResources.getIdentifier(iconIdentifier, "drawable", this.iconPackPackage);
                            if (resourceId == 0 && this.useCustomDrawables) {
                                this.iconMask = CustomIconLoader.loadThemeDrawable(iconIdentifier, themeFileName);
                            } else {
                                Drawable drawable = null;
                                try {
                                    drawable = iconPackResources.getDrawable(resourceId);
                                } catch (Resources.NotFoundException e) {
                                }
                                this.iconMask = drawable;
                            }
                        }
                    } else if (eventName.equals("scale")) {
                        // Every scale tag is applied, so the last one that parses wins; values
                        // that fail to parse are ignored.
                        String scaleValue = xmlParser.getAttributeValue(0);
                        try {
                            this.iconScale = Float.parseFloat(scaleValue);
                        } catch (Exception e) {
                        }
                    } else if (eventName.equals("calendar")) {
                        // Handles every calendar tag, unlike the DOM fallback, which reads only
                        // the first.
                        String calendarComponent = xmlParser.getAttributeValue(null, "component");
                        String calendarPrefix = xmlParser.getAttributeValue(null, "prefix");
                        this.calendarPrefixMap.put(calendarComponent, calendarPrefix);
                        for (int day = 1; day <= 31; day++) {
                            if (this.componentAsKey) {
                                this.componentDrawableMap.put(calendarComponent, calendarPrefix + day);
                            } else {
                                this.componentDrawableMap.put(calendarPrefix + day, calendarComponent);
                            }
                        }
                    }
                }
                eventType = xmlParser.next();
            } catch (Exception e) {
                // After a failure on one event the parser moves on by one event. A second failure
                // in a row ends the loop.
                try {
                    eventType = xmlParser.next();
                } catch (Exception e2) {
                    break;
                }
            }
        }
        xmlParser.close();
    }

    /**
     * Reads item drawable names and category titles from the pack's "drawable" XML resource into
     * drawableNames. The caller must create drawableNames first.
     */
    public final void loadDrawableNames() {
        Resources iconPackResources = this.settingsContext.getResources();
        int xmlResId = iconPackResources.getIdentifier("drawable", "xml", this.iconPackPackage);
        XmlResourceParser xmlParser = this.settingsContext.getResources().getXml(xmlResId);
        try {
            xmlParser.next();
            int eventType = xmlParser.getEventType();
            while (eventType != 1) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 0 && eventType == 2) {
                        if (tagName == null) {
                            eventType = xmlParser.next();
                        } else {
                            if (tagName.equals("item")) {
                                String drawableName = xmlParser.getAttributeValue(null, "drawable");
                                this.drawableNames.add(drawableName);
                            } else if (tagName.equals("category")) {
                                String categoryTitle = xmlParser.getAttributeValue(null, "title");
                                this.drawableNames.add("<>" + categoryTitle);
                            }
                            eventType = xmlParser.next();
                        }
                    } else {
                        eventType = xmlParser.next();
                    }
                } catch (Exception e) {
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        } catch (IOException e4) {
            e4.printStackTrace();
        } finally {
            xmlParser.close();
        }
    }

    /**
     * Reads calendar_cfg.json from the current theme's directory under FileUtils.themeRootDir. It
     * fills a fresh CalendarCfg with day and week text settings, each used only when its JSON
     * object is present.
     */
    public final void loadCalendarConfig() {
        String themeDirName = "";
        // themeDirName starts empty, so the name always comes from ThemePrefs.
        if (TextUtils.isEmpty(themeDirName)) {
            themeDirName = ThemePrefs.getThemeFileName(this.themeContext);
        }
        if (!TextUtils.isEmpty(themeDirName)) {
            String configPath;
            configPath = StringBuilderUtils.appendTwoAndString(
                new StringBuilder().append(FileUtils.themeRootDir).append(themeDirName),
                File.separator,
                "calendar_cfg.json");
            if (FileUtils.fileExists(configPath)) {
                try {
                    File configFile = new File(configPath);
                    Reader reader = new FileReader(configFile);
                    char[] buffer = new char[1024];
                    StringBuilder builder = new StringBuilder();
                    try {
                        // Reads the whole file in 1024-character chunks until read returns -1.
                        int bytesRead = reader.read(buffer, 0, buffer.length);
                        while (bytesRead > 0) {
                            builder.append(buffer, 0, bytesRead);
                            bytesRead = reader.read(buffer, 0, buffer.length);
                        }
                    } finally {
                        reader.close();
                    }
                    JSONObject configJson = new JSONObject(builder.toString());
                    // A new config replaces the old one only after the JSON text has parsed.
                    this.calendarConfig = new CalendarCfg();

                    JSONObject dayConfig = configJson.optJSONObject("day");
                    if (dayConfig != null) {
                        // Text size defaults to 18. Any colour string that Color.parseColor
                        // rejects falls back to Color.WHITE.
                        int textSize = dayConfig.optInt("text_size", 18);
                        int textColor;
                        try {
                            textColor = Color.parseColor(dayConfig.optString("text_color", "0xFFFFFFFF"));
                        } catch (Exception e) {
                            textColor = Color.WHITE;
                        }
                        // org.json's optDouble yields NaN for a missing key, and that NaN is
                        // passed on as the float position.
                        double centerX = dayConfig.optDouble("x");
                        double centerY = dayConfig.optDouble("y");
                        boolean centerHorizontal = dayConfig.optBoolean("center_x", false);
                        boolean centerVertical = dayConfig.optBoolean("center_y", false);
                        String fontPath = dayConfig.optString("text_font");
                        this.calendarConfig.setDay(new CalendarCfg.Cfg(textSize, textColor, fontPath, centerHorizontal, centerVertical, (float) centerX, (float) centerY));
                    }

                    JSONObject weekConfig = configJson.optJSONObject("week");
                    if (weekConfig != null) {
                        int textSize = weekConfig.optInt("text_size", 18);
                        int textColor;
                        try {
                            textColor = Color.parseColor(weekConfig.optString("text_color", "0xFFFFFFFF"));
                        } catch (Exception e) {
                            textColor = Color.WHITE;
                        }
                        String fontPath = weekConfig.optString("text_font");
                        double centerX = weekConfig.optDouble("x");
                        double centerY = weekConfig.optDouble("y");
                        boolean centerHorizontal = weekConfig.optBoolean("center_x", false);
                        boolean centerVertical = weekConfig.optBoolean("center_y", false);
                        this.calendarConfig.setWeek(new CalendarCfg.Cfg(textSize, textColor, fontPath, centerHorizontal, centerVertical, (float) centerX, (float) centerY));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Switches to a pack and loads its filter. The same package name returns at once, though
     * themeContext is still updated. An uninstalled, non-built-in name is treated as a launcher
     * theme; built-in names select filter resources in the launcher's own package; a regular pack
     * supplies its own "appfilter".
     */
    public final void switchIconPack(Context appContext, String packageName) throws PackageManager.NameNotFoundException, IOException, SAXException {

        String filterFileName = "appfilter_android_wallpaper_adapter";

        this.themeContext = appContext;

        if (TextUtils.equals(this.currentPackage, packageName)) {
            return;
        }

        this.currentPackage = packageName;

        boolean isValidPackage = true;
        try {
            // Installation is tested by asking for the package info; any exception marks the name
            // as not installed.
            appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            isValidPackage = false;
        }

        String packFilterName;
        if (!isValidPackage
                && !packageName.equals("native")
                && !packageName.equals("com.model.x.launcher.androidL")
                && !packageName.equals("com.model.x.launcher.s8")
                && !packageName.equals("com.model.x.launcher.s8.unity")
                && !packageName.equals("com.model.x.launcher.colortheme")
                && !packageName.equals("com.model.x.launcher.wallpaper_adapter")
                && !packageName.equals("com.model.x.launcher.ios")) {
            // Not installed and not built in: use the launcher's own theme icons
            this.iconPackPackage = appContext.getPackageName();
            // Theme mode: identifiers missing from the launcher's resources are loaded as theme
            // files, and AssetIconLoader reads the theme named by ThemePrefs.
            this.useCustomDrawables = true;
            this.assetLoader = new AssetIconLoader(appContext, this.componentAsKey);
            this.assetLoader.load(appContext, ThemePrefs.getThemeFileName(appContext));
            packFilterName = "appfilter_android_l";
        } else if (packageName.equalsIgnoreCase("com.model.x.launcher.androidL")) {
            this.iconPackPackage = appContext.getPackageName();
            packFilterName = "appfilter_android_n";
        } else if (packageName.equalsIgnoreCase("com.model.x.launcher.colortheme")) {
            // Returns before any context or filter is set up, so loaded is not set for this
            // package.
            return;
        } else if (packageName.equalsIgnoreCase("com.model.x.launcher.s8")
                || packageName.equalsIgnoreCase("com.model.x.launcher.s8.unity")) {
            this.iconPackPackage = appContext.getPackageName();
            packFilterName = "appfilter_android_s8";
        } else if (packageName.equals("com.model.x.launcher.ios")) {
            this.iconPackPackage = appContext.getPackageName();
            packFilterName = "appfilter_android_ios";
        } else if (packageName.equals("com.model.x.launcher.wallpaper_adapter")) {
            this.iconPackPackage = appContext.getPackageName();
            packFilterName = "appfilter_android_wallpaper_adapter";
        } else if (packageName.equals("native")) {
            this.iconPackPackage = appContext.getPackageName();
            packFilterName = "appfilter_android_calendar";
        } else {
            // Regular icon pack
            this.iconPackPackage = packageName;
            packFilterName = "appfilter";
        }

        // Build the icon pack context
        if (TextUtils.equals("com.model.x.launcher", this.iconPackPackage)) {
            this.settingsContext = appContext;
        } else {
            this.settingsContext = appContext.createPackageContext(this.iconPackPackage, Context.CONTEXT_IGNORE_SECURITY);
        }
        if (this.settingsContext == null) {
            this.settingsContext = appContext;
        }

        // With a theme colour adapter the wallpaper adapter filter stays selected
        if (!TextUtils.equals(packageName, "com.model.x.launcher.wallpaper_adapter")) {
            // Looks for icon_color_adapter.json in the current theme directory. When it exists,
            // the wallpaper adapter filter stays selected and the adapter loads the file;
            // otherwise the pack's own filter is used.
            String dynamicThemeDir = ThemePrefs.getThemeFileName(this.themeContext);
            String colorAdapterPath = StringHelper.concat(FileUtils.themeRootDir, dynamicThemeDir,
                    "/icon_color_adapter.json");
            File colorAdapterFile;
            try {
                colorAdapterFile = new File(colorAdapterPath);
                if (!colorAdapterFile.exists()) {
                    colorAdapterFile = null;
                }
            } catch (Exception e) {
                colorAdapterFile = null;
            }

            Objects.toString(colorAdapterFile);

            if (colorAdapterFile != null) {
                this.colorAdapter = new ColorAdapterLoader(appContext);
                this.colorAdapterEnabled = true;
                this.colorAdapter.loadFromFile(colorAdapterFile);
            } else {
                filterFileName = packFilterName;
            }
        } else {
            filterFileName = packFilterName;
        }

        // If not using component keys, prep drawableNames
        if (!this.componentAsKey) {
            if (this.drawableNames == null) {
                this.drawableNames = new ArrayList();
            } else {
                this.drawableNames.clear();
            }
            try {
                loadDrawableNames();
            } catch (Exception e3) {
            }
            // The app filter is loaded only when the drawable list came out empty.
            if (this.drawableNames == null || this.drawableNames.size() == 0) {
                loadAppFilter(filterFileName);
            }
        } else {
            // With component keys, which the constructor always sets, the filter is loaded
            // directly.
            loadAppFilter(filterFileName);
        }

        // Reached only when no step above has thrown.
        this.loaded = true;
    }

}
