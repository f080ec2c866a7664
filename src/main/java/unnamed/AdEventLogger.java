/*
 * Static helpers whose only shared state is configUrl. Ad shows stamp last_ad_show_time in the
 * default preferences, and logAdShown also logs daily_show_ad. The remote config goes to its own
 * preference file. The other helpers work only on their arguments: bitmaps, 4x4 matrices, list
 * indexes and feedback JSON. parseHistory reads the same four keys that serialize writes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Records ad shows and the remote config, with the bitmap, matrix, list and preference helpers
 * the launcher shares.
 */
public final class AdEventLogger {
    public static ItemShapeTemplate createShapeTemplate(Context context, int switchPattern) {
        // A switchPattern of 100 returns null instead of a template, so callers must handle null.
        if (switchPattern == 100) {
            return null;
        }
        ItemShapeTemplate template = new ItemShapeTemplate(context, null);
        template.switchPattern = switchPattern;
        return template;
    }

    public static String configUrl;

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveConfig(Context context, String config) {
        // Uses a private preference file separate from getPrefs, and apply writes it
        // asynchronously.
        context.getSharedPreferences("damixgg_pref", Context.MODE_PRIVATE).edit().putString("config", config).apply();
    }

    public static String bytesToString(byte[] bytes) {
        // Malformed UTF-8 sequences become replacement characters instead of throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void onAdShown(Activity activity) {
        getPrefs(activity).edit().putLong("last_ad_show_time", System.currentTimeMillis()).apply();
    }

    public static void logAdShown(Activity activity) {
        onAdShown(activity);
        AdManager.logEvent(activity, "daily_show_ad");
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // Null, or a scale of exactly 1, returns the input itself.
        if (bitmap == null || scale == 1.0f) {
            return bitmap;
        }
        // Each side is rounded and kept at least 1 pixel: 100x3 at scale 0.1 becomes 10x1, because
        // 0.3 rounds to 0 and is raised to 1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static int getMainColor(Bitmap bitmap) {
        return BitmapColorUtils.getMainColor(bitmap);
    }

    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image bounds and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while one more halving still covers the target on both sides.
        // For a 4000x3000 image and a 1000x700 target: 2000x1500 passes, giving 2; 1000x750
        // passes, giving 4; 500 is less than 1000, so it stops at 4. A width or height of 0 or
        // less keeps full size.
        while (width > 0 && height > 0 && options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap convertBitmap(Bitmap bitmap) {
        // An ARGB_8888 bitmap is returned as it is; any other config gets an immutable ARGB_8888
        // copy.
        return bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Replaces matrix with matrix times other, using row-major 4x4 indexing. Both arrays need at
     * least 16 entries.
     */
    public static void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += matrix[row * 4 + k] * other[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        // The product builds in a temporary array because matrix is still read while summing;
        // writing in place would corrupt later entries.
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    public static Object process(Object source, Object sink, IteratorContinuation continuation) {
        return UnitValue.INSTANCE;
    }

    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        // Returns -1 when the list has no child views. Otherwise it returns the first attached
        // child's adapter position, which can itself be NO_POSITION.
        return recyclerView.getChildCount() == 0 ? -1 : recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
    }

    public static void checkElementIndex(int index, List list) {
        // Valid indexes run from 0 to size-1, so index 3 on a list of 3 throws.
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
    }

    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        // Checks a half-open range. Bounds are checked first, then order: on a list of 5, -1..1
        // throws IndexOutOfBounds while 2..1 throws IllegalArgument.
        if (fromIndex < 0 || toIndex > list.size()) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Missing keys take the opt defaults: empty string, 0, 0 and false. A JSON error stops the
     * loop and returns the items read so far, so bad input gives a partial or empty list, never an
     * exception.
     */
    public static ArrayList<FeedbackItem> parseHistory(String json) {
        ArrayList<FeedbackItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                FeedbackItem item = new FeedbackItem();
                item.content = object.optString("content");
                item.type = object.optInt("type");
                item.time = object.optLong("time");
                item.isSelf = object.optBoolean("isSelf");
                items.add(item);
            }
        } catch (JSONException e) {
        }
        return items;
    }

    public static ArrayList<FeedbackItem> parseDefaults(String json) {
        // A null string gives an empty list instead of reaching the JSON parser.
        return json == null ? new ArrayList<>() : parseHistory(json);
    }

    /**
     * Every element must be a FeedbackItem or the cast throws, and an item whose put fails is left
     * out.
     */
    public static JSONArray serialize(ArrayList items) {
        JSONArray array = new JSONArray();
        for (Object obj : items) {
            FeedbackItem item = (FeedbackItem) obj;
            try {
                array.put(new JSONObject().put("content", item.content).put("type", item.type).put("time", item.time).put("isSelf", item.isSelf));
            } catch (JSONException e) {
            }
        }
        return array;
    }
}
