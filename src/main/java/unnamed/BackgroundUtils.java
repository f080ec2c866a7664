/*
 * Static helpers for five jobs. They read SQLite's change count, build Compose-style state
 * holders, turn drawables into bitmaps, check arguments for null or negative values, and parse
 * hot-word and top-site JSON lists with Gson. setHomeAsUpEnabled is an abstract hook left to
 * subclasses. getChangeCount and countChanges run the same query.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.search.model.HotWordInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public abstract class BackgroundUtils {
    public static int getChangeCount(DataType connection) {
        // changes() reports the rows touched by the latest INSERT, UPDATE or DELETE on this
        // connection, so call it on the same connection right after that statement.
        SqlStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            // The finally block closes the statement even when step or getLong throws.
            statement.close();
        }
    }

    public static androidx.compose.runtime.ParcelableSnapshotMutableState createState(Object value, ClientMode policy) {
        return new androidx.compose.runtime.ParcelableSnapshotMutableState(value);
    }

    public static StateValue derive(Action calculation) {
        // The method reference reruns calculation on every read of the returned value.
        return calculation::invoke;
    }

    public static ValueHolder deriveState(Action calculation) {
        // Unlike derive, this runs calculation once, now, and stores the result.
        return new ValueHolder(calculation.invoke());
    }

    public abstract void setHomeAsUpEnabled(boolean enabled);

    /**
     * Bit 1 of defaults replaces width with the intrinsic width, and bit 2 replaces height. For
     * example, defaults 3 uses both intrinsic sizes.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, int defaults) {
        if ((defaults & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((defaults & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                // Returns the drawable's own bitmap, not a copy, when the size already matches, so
                // changes to it show in the drawable.
                if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                    return bitmap;
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        // The bounds are saved because drawing needs bounds of the target size. They are put back
        // afterwards for the drawable's other users.
        Rect oldBounds = new Rect(drawable.getBounds());
        // Math.max keeps each side at least 1 pixel, since createBitmap rejects zero. A drawable
        // with intrinsic size -1 yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    public static void applyBackground(Bitmap bitmap, View view) {
        // A null view is skipped without error.
        if (view != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    public static int checkNonnegative(int value, String name) {
        // Returns the value so the check can be used inline. For example, -1 named "count" throws
        // "count cannot be negative but was: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so when both are null the message names the key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static ArrayList<HotWordInfo> parseHotWords(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HotWordInfo objects rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<HotWordInfo>>() {}.getType());
    }

    /**
     * Same pattern as parseHotWords, with TopSite elements, returned as a raw ArrayList.
     */
    public static ArrayList parseHotSites(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<TopSite>>() {}.getType());
    }

    /**
     * Same query, closing and result as getChangeCount.
     */
    public static int countChanges(DataType connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
