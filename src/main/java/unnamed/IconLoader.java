/*
 * Runs one of three background loads as a coroutine body, chosen by kind: decoding a bitmap file
 * at the host's display density (0), finding and reading an SVG background in a directory (1), or
 * resolving a drawable by icon name through a chain of fallbacks (2). invoke builds a fresh copy
 * through create with the given continuation and then runs invokeSuspend on that copy. For kinds 0
 * and 1 the coroutine scope is kept in data, while kind 2 keeps its IconResourceResolver there.
 * Decoding, reading and resource lookup failures are caught and become null or a transparent
 * drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

public final class IconLoader extends SuspendLambda2 implements BinaryFunction {
    /**
     * Holds a HostContextHolder for kind 0, a ViewInfo for kind 1 and the icon name String for
     * kind 2; the casts in create and invokeSuspend rely on this pairing.
     */
    public final Object extra;
    /**
     * The bitmap file for kind 0, the directory to search for kind 1, and an optional icon
     * directory (may be null) for kind 2.
     */
    public final File file;
    /**
     * Not final because create stores the coroutine scope here after construction for kinds 0 and
     * 1.
     */
    public Object data;
    // 0: decode a bitmap file, 1: find an svg background, 2: resolve a drawable by name
    public final int kind;

    /**
     * Constructor for kind 2: the resolver goes into data and the icon name into extra.
     */
    public IconLoader(AdRequest adRequest, IconResourceResolver iconResourceResolver, File file, String iconName) {
        super(2, adRequest);
        this.kind = 2;
        this.data = iconResourceResolver;
        this.extra = iconName;
        this.file = file;
    }

    public IconLoader(File file, Object extra, AdRequest adRequest, int kind) {
        super(2, adRequest);
        this.kind = kind;
        this.file = file;
        this.extra = extra;
    }

    @Override
    public final AdRequest create(Object scope, AdRequest adRequest) {
        // Copies this loader for a new run with the given continuation; kind 2 passes its resolver
        // along and does not keep scope.
        switch (this.kind) {
            case 0: {
                IconLoader iconLoader = new IconLoader(this.file, (HostContextHolder) this.extra, adRequest, 0);
                iconLoader.data = scope;
                return iconLoader;
            }
            case 1: {
                IconLoader iconLoader = new IconLoader(this.file, (ViewInfo) this.extra, adRequest, 1);
                iconLoader.data = scope;
                return iconLoader;
            }
            default:
                return new IconLoader(adRequest, (IconResourceResolver) this.data, this.file, (String) this.extra);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // All three branches do the same thing: copy via create and start the copy with the unit
        // value as its resumed state.
        switch (this.kind) {
            case 1:
                return ((IconLoader) create(scope, (AdRequest) continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((IconLoader) create(scope, (AdRequest) continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((IconLoader) create(scope, (AdRequest) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object result;
        int i = this.kind;
        Object value = null;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.data;
                // The resumed state is checked before any work, as in each branch.
                Comparisons.throwOnFailure(state);
                File file = this.file;
                // A missing file gives null without any attempt to decode.
                if (file.exists()) {
                    HostContextHolder hostContextHolder = (HostContextHolder) this.extra;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decodes in 32-bit color with no density scaling, so pixels stay as
                        // stored; the density set below makes the bitmap match the host screen.
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        options.inScaled = false;
                        result = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        Bitmap bitmap = (Bitmap) result;
                        if (bitmap != null) {
                            bitmap.setDensity(hostContextHolder.host.getHostContext().getResources().getDisplayMetrics().densityDpi);
                        }
                    } catch (Throwable error) {
                        // A thrown error becomes a ResultFailure, which the check below turns into
                        // a null return, just like a file that decodeFile cannot read.
                        result = new ResultFailure(error);
                    }
                    if (!(result instanceof ResultFailure)) {
                        value = result;
                    }
                    return (Bitmap) value;
                }
                return null;
            case 1:
                CoroutineScope svgScope = (CoroutineScope) this.data;
                Comparisons.throwOnFailure(state);
                File directory = this.file;
                ViewInfo viewInfo = (ViewInfo) this.extra;
                try {
                    // listFiles gives null when the path is not a readable directory; then nothing
                    // matches and the result is null.
                    File[] files = directory.listFiles();
                    File svgFile = null;
                    if (files != null) {
                        int length = files.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            File candidate = files[index];
                            String name = candidate.getName();
                            name.getClass();
                            // Takes the first file in listing order that starts with the
                            // background name up to its first dot and ends in .svg; a background
                            // of clock_bg.png gives the prefix clock_bg, so clock_bg_dark.svg
                            // matches.
                            if (StringUtils.startsWith(name, CollectionStringsKt.split(viewInfo.getBg(), new String[]{"."}, 6).get(0), false)) {
                                String candidateName = candidate.getName();
                                candidateName.getClass();
                                if (StringUtils.endsWith(candidateName, ".svg", true)) {
                                    svgFile = candidate;
                                    break;
                                }
                            }
                            index++;
                        }
                    }
                    if (svgFile != null) {
                        // The result pairs the absolute path with the whole file read into memory.
                        result = new PaletteResponse(svgFile.getAbsolutePath(), FileBytesKt.readBytes(svgFile));
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                if (!(result instanceof ResultFailure)) {
                    value = result;
                }
                return (PaletteResponse) value;
            default:
                Comparisons.throwOnFailure(state);
                IconResourceResolver iconResourceResolver = (IconResourceResolver) this.data;
                String iconName = (String) this.extra;
                File iconDir = this.file;
                int flags = IconResourceResolver.flags;
                // An empty name, or one with characters other than letters, digits, underscore,
                // dot and dash, skips every lookup and gives a transparent drawable.
                if (iconName.length() != 0) {
                    Pattern pattern = Pattern.compile("[a-zA-Z0-9_\\.-]+");
                    pattern.getClass();
                    if (pattern.matcher(iconName).matches()) {
                        // First source: the first file name in iconDir starting with the icon
                        // name, loaded with Drawable.createFromPath; no match or a failed load
                        // falls through to assets.
                        if (iconDir != null) {
                            Iterator it = ((Iterable) iconResourceResolver.listFileNames(iconDir)).iterator();
                            Object fileName;
                            while (true) {
                                if (!it.hasNext()) {
                                    fileName = null;
                                    break;
                                }
                                fileName = it.next();
                                if (StringUtils.startsWith((String) fileName, iconName, false)) {
                                    break;
                                }
                            }
                            String matchedName = (String) fileName;
                            if (matchedName != null) {
                                try {
                                    result = Drawable.createFromPath(new File(iconDir, matchedName).getAbsolutePath());
                                } catch (Throwable error) {
                                    result = new ResultFailure(error);
                                }
                                Drawable drawable = (Drawable) (result instanceof ResultFailure ? null : result);
                                if (drawable != null) {
                                    return drawable;
                                }
                            }
                        }
                        // Second source: an app asset at basePath/iconName, with .png added when
                        // the name has no dot; basePath icons and name clock give icons/clock.png,
                        // while clock.webp is used as is.
                        String assetPath = StringBuilderUtils.concatPlain(iconResourceResolver.basePath, "/", iconName);
                        if (!CollectionStringsKt.containsString(assetPath, ".", false)) {
                            assetPath = assetPath.concat(".png");
                        }
                        Context context = iconResourceResolver.context;
                        BitmapDrawable bitmapDrawable;
                        try {
                            AssetManager assets = context.getAssets();
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            options.inScaled = false;
                            Bitmap bitmap;
                            // The stream is closed even if decoding throws; any exception,
                            // including a missing asset, leaves bitmapDrawable null and moves on.
                            try (InputStream stream = assets.open(assetPath)) {
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            }
                            if (bitmap != null) {
                                bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                                bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                                // Filtering and anti-aliasing smooth the icon when it is drawn at
                                // another size.
                                bitmapDrawable.setFilterBitmap(true);
                                bitmapDrawable.setAntiAlias(true);
                            } else {
                                bitmapDrawable = null;
                            }
                        } catch (Exception e) {
                            bitmapDrawable = null;
                        }
                        if (bitmapDrawable != null) {
                            return bitmapDrawable;
                        }
                        // Third source: a drawable resource named by the last dot-separated
                        // segment, so theme.weather_sun looks up weather_sun and clock.png looks
                        // up png.
                        String resourceName = (String) CollectionUtils.lastOrNull(CollectionStringsKt.split(iconName, new String[]{"."}, 6));
                        if (resourceName == null) {
                            resourceName = "";
                        }
                        if (resourceName.length() == 0) {
                            return new ColorDrawable(Color.TRANSPARENT);
                        }
                        int identifier = iconResourceResolver.context.getResources().getIdentifier(resourceName, "drawable", iconResourceResolver.context.getPackageName());
                        // getIdentifier gives 0 when the app package has no drawable by that name.
                        if (identifier == 0) {
                            return new ColorDrawable(Color.TRANSPARENT);
                        }
                        try {
                            Resources resources = iconResourceResolver.context.getResources();
                            ThreadLocal threadLocal = ThreadLocalHolder.holder;
                            Drawable resourceDrawable = resources.getDrawable(identifier, null);
                            if (resourceDrawable == null) {
                                resourceDrawable = new ColorDrawable(Color.TRANSPARENT);
                            }
                            result = resourceDrawable;
                        } catch (Throwable error) {
                            result = new ResultFailure(error);
                        }
                        // A failed resource load also becomes transparent, so this path always
                        // returns a drawable, not null.
                        if (result instanceof ResultFailure) {
                            result = new ColorDrawable(Color.TRANSPARENT);
                        }
                        return (Drawable) result;
                    }
                }
                return new ColorDrawable(Color.TRANSPARENT);
        }
    }
}
