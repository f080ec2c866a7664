/*
 * getWallpaperSuggest works out a target wallpaper size from the display's real size and caches
 * it, so it picks up a new display only after clearWallpaperCache. cropWallpaperBitmap cuts a
 * bitmap to that size's aspect ratio and may shrink it. realSetWallpaper hands the bitmap to
 * WallpaperManager and, for the system screen, also to WallpaperHelper. The remaining helpers
 * query the current wallpaper, read WallpaperHelper's bitmap or write a bitmap to a file.
 */
package com.welrovan.theme.store.util;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.WallpaperHelper;

/**
 * Wallpaper sizing and setting: the suggested size is two screens wide on phones and the screen
 * height tall; bitmaps are cropped to it before being set.
 */
public class WallpaperUtils {
    public static final float WALLPAPER_SCREENS_SPAN = 2.0f;
    /**
     * Shared cache, read and written only inside the synchronized methods.
     */
    public static PointF cachedSuggest;

    public static synchronized PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        if (cachedSuggest == null) {
            Point realSize = new Point();
            windowManager.getDefaultDisplay().getRealSize(realSize);
            // Taking the max and min makes the result the same in portrait and landscape.
            int maxDim = Math.max(realSize.x, realSize.y);
            int minDim = Math.min(realSize.x, realSize.y);
            boolean large = (resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            // Example: a 1080x2400 phone gives max(2160, 2400), so 2400 wide by 2400 tall. A large
            // 1600x2560 screen gives 3840 wide by 2560 tall.
            float width = large ? maxDim * 1.5f : Math.max(minDim * WALLPAPER_SCREENS_SPAN, maxDim);
            cachedSuggest = new PointF(width, maxDim);
        }
        return cachedSuggest;
    }

    public static synchronized void clearWallpaperCache() {
        cachedSuggest = null;
    }

    public static void saveSuggestWallpaperDimension(Context context) {
        PointF suggest = getWallpaperSuggest(context.getResources(), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // Casting to int drops any fraction from the 1.5 factor.
        WallpaperManager.getInstance(context).suggestDesiredDimensions((int) suggest.x, (int) suggest.y);
    }

    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF suggest, RectF cropRect) {
        // With no crop given, the largest centred rectangle with the target ratio is used.
        // Example: target 2400x2400 (ratio 1) and a 4000x3000 bitmap give a crop from 500 to 3500
        // across the full height.
        if (cropRect == null) {
            float targetRatio = suggest.x / suggest.y;
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            if (width / height > targetRatio) {
                float cropWidth = height * targetRatio;
                cropRect = new RectF((width - cropWidth) / 2f, 0f, (width + cropWidth) / 2f, height);
            } else {
                float cropHeight = width / targetRatio;
                cropRect = new RectF(0f, (height - cropHeight) / 2f, width, (height + cropHeight) / 2f);
            }
        }
        // Rounding can give a zero size, and the max with 1 keeps it positive; a caller's cropRect
        // has to lie inside the bitmap.
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(cropRect.left), Math.round(cropRect.top),
                Math.max(1, Math.round(cropRect.width())), Math.max(1, Math.round(cropRect.height())));
        // Only a crop taller than the target is shrunk, and it is scaled to exactly the target
        // size. A caller crop of another ratio is therefore stretched: the 3000-tall example above
        // becomes 2400x2400.
        if (cropped.getHeight() > suggest.y) {
            return Bitmap.createScaledBitmap(cropped, Math.round(suggest.x), Math.round(suggest.y), true);
        }
        return cropped;
    }

    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF suggest) {
        try {
            // Sets both the home and lock screens; an IOException is only printed.
            realSetWallpaper(context, bitmap, suggest, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF suggest, int which) throws IOException {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // Passes no visible crop hint and allows the wallpaper to be backed up.
        manager.setBitmap(bitmap, null, true, which);
        manager.suggestDesiredDimensions((int) suggest.x, (int) suggest.y);
        // WallpaperHelper's cached bitmap is updated only when the system screen is set, not for a
        // lock-only call.
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            WallpaperHelper.forContext(context).setCachedBitmap(bitmap);
        }
    }

    public static void buildWallpaperBlur(Context context) {
        WallpaperHelper.getInstance(context).reload();
    }

    public static boolean isLiveWallpaperRunning(Context context, String serviceName) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // True only for a live wallpaper from this package whose service class name ends with
        // serviceName.
        return info != null && context.getPackageName().equals(info.getPackageName()) && info.getServiceName().endsWith(serviceName);
    }

    public static BitmapDrawable getWallpaperDrawable(Resources resources) {
        WallpaperHelper helper = WallpaperHelper.instance;
        // Null when no helper exists yet or it holds no bitmap.
        if (helper == null || helper.wallpaperBitmap == null) {
            return null;
        }
        return new BitmapDrawable(resources, helper.wallpaperBitmap);
    }

    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
