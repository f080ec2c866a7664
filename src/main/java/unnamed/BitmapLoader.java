/*
 * Static helpers for icon and wallpaper bitmaps: a process-wide LRU bitmap cache measured in
 * bytes, icon shape lookup from the default shared preferences, two-pass sampled decoding from
 * resources, files and content URIs, GL texture upload, and small array utilities. The instance
 * methods are empty hooks for subclasses to override. memoryCache stays null until initLoader or
 * preload runs, so callers must run one of them before using the cache.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class BitmapLoader {
    /**
     * Shared by every caller in the process; initLoader replaces it each time it is called,
     * dropping any earlier entries.
     */
    public static LruCache<Object, Bitmap> memoryCache;

    /**
     * Empty hooks: the base class does nothing, and subclasses override the ones they need.
     */
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
    }

    public void onFontRetrievalFailed(int reason) {
    }

    public void onRetrievalFailed(int reason) {
    }

    public void onLoadFailed(int reason) {
    }

    public void applyTypeface(Typeface typeface, boolean synchronous) {
    }

    public static void initLoader(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = am != null ? am.getMemoryClass() : 64;
        // The max size is one eighth of the app's memory class, in bytes to match sizeOf. For
        // example, memoryClass 256 gives 256*1024*1024/8 = 33,554,432 bytes (32 MB), and the
        // fallback of 64 when there is no ActivityManager gives 8 MB.
        memoryCache = new LruCache<Object, Bitmap>(memoryClass * 1024 * 1024 / 8) {
            @Override
            protected int sizeOf(Object key, Bitmap value) {
                // Entries are weighed by their pixel byte count, so eviction starts once the
                // summed bytes pass the max.
                return value.getByteCount();
            }
        };
    }

    public static void preload(Context context) {
        // Creates the cache only on the first call, so later calls keep the existing entries.
        if (memoryCache == null) {
            initLoader(context);
        }
    }

    public static boolean hasCustomShape(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_icon_shape_enable", false);
    }

    public static ShapeItem getIconShape(Context context) {
        // A named theme shape wins; only when forName gives null does the custom-shape switch
        // choose between the launcher shape and the default.
        ShapeItem themeShape = ShapeItem.forName(PreferenceManager.getDefaultSharedPreferences(context).getString("theme_icon_shape", null));
        if (themeShape != null) {
            return themeShape;
        }
        return hasCustomShape(context) ? ShapeItem.launcherShape : ShapeItem.DEFAULT;
    }

    public static String getAdvertisingId(Context context) {
        return "";
    }

    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // Doubles the sample size while halving again still leaves both sides at or above the
            // request, so the result is never smaller than asked. Example: for 1000x800 asked at
            // 200x200, 2 gives 500x400 and 4 gives 250x200, while 8 would give 125x100, so 4 is
            // used. A zero or negative request keeps 1, which means full size.
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Uses the same two-pass sampling as decodeSampledBitmap, but reads from a file path.
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (reqWidth > 0 && reqHeight > 0 && options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes the picture behind uri at a power-of-two sample size no smaller than the asked
     * size; null when it cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
        int sampleSize = 1;
        while (reqWidth > 0 && reqHeight > 0 && options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The first stream was closed at the end of its try block, so the pixels are read from a
        // freshly opened one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Linear scan that returns the first matching index, or -1 when there is no match or the array
     * is empty.
     */
    public static int indexOf(int value, int[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public static int[] toIntArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            // Unboxing throws NullPointerException on a null element.
            array[i] = values.get(i);
        }
        return array;
    }

    public static Bitmap loadBitmap(Context context) {
        Drawable wallpaper = WallpaperManager.getInstance(context).peekDrawable();
        // Returns null whenever the wallpaper is not a BitmapDrawable, which includes a null
        // result from peekDrawable.
        return wallpaper instanceof BitmapDrawable ? ((BitmapDrawable) wallpaper).getBitmap() : null;
    }

    public static String shapeKey(String shape) {
        // Null and empty names both map to "default".
        return TextUtils.isEmpty(shape) ? "default" : shape;
    }

    /**
     * Must run on a thread with a current GL context. The new texture holds its own copy of the
     * pixels and lives until it is deleted through glDeleteTextures with the returned id.
     */
    public static int loadTexture(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // Uses linear filtering for both shrinking and enlarging, and edge clamping so that
        // sampling at the border does not wrap to the opposite side.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids[0];
    }
}
