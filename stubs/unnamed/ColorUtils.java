// Stand-in for several library helpers merged under a plain name: Kotlin's Intrinsics checks, EmojiCompat's TextView helper base, lib-recur's packed instance dates, Compose's Color packing and quiet stream closing.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.InputFilter;
import androidx.slice.Slice;
import androidx.slice.SliceItem;
import java.io.Closeable;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public class ColorUtils {
    public static final Object UNSET = new Object();

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    /**
     * This and the effect helpers below have empty bodies, so no content, block or effect ever
     * runs, whereas Compose composes the content, LaunchedEffect launches its block in a coroutine
     * and DisposableEffect runs its effect on entering the composition.
     */
    public static void render(Object modifier, Object content, ComposerScope composer, int changed) {
    }

    public static void launchEffect(Object composer, Object block, Object key) {
    }

    public static void disposableEffect(Object key, Object effect, ComposerScope composer) {
    }

    public static void launchedEffect(Object key1, Object key2, Object block, ComposerScope composer) {
    }

    public static void registerDisposable(Object key, Object effect, r61 composer) {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqualSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean j(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean z(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwMissingField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void l0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The message names only the parameter, while Kotlin's Intrinsics also names the class and
     * method.
     */
    public static void throwParameterIsNull(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }

    public static long adjustColor(ColorStateList colors) {
        return ((long) colors.getDefaultColor()) << 32;
    }

    public static int getColor(long color) {
        return (int) (color >>> 32);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    public static void closeInputQuietly(InputStream stream) {
        closeQuietly(stream);
    }

    public static void closeSilently(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void uninstallApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openAppInfo(Context context, String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static long pack(int year, int month, int dayOfMonth, int hour, int minute, int second) {
        return ((long) year << 30) | ((long) month << 26) | ((long) dayOfMonth << 21) | ((long) hour << 16) | ((long) minute << 10) | ((long) second << 4);
    }

    public static int year(long instance) {
        return (int) (instance >>> 30);
    }

    public static int month(long instance) {
        return (int) ((instance >>> 26) & 0xF);
    }

    public static int dayOfMonth(long instance) {
        return (int) ((instance >>> 21) & 0x1F);
    }

    public static int hour(long instance) {
        return (int) ((instance >>> 16) & 0x1F);
    }

    public static int minute(long instance) {
        return (int) ((instance >>> 10) & 0x3F);
    }

    public static int second(long instance) {
        return (int) ((instance >>> 4) & 0x3F);
    }

    public static int day(long instance) {
        return dayOfMonth(instance);
    }

    public static int getYear(long instance) {
        return year(instance);
    }

    public static int getMonth(long instance) {
        return month(instance);
    }

    public static int getDay(long instance) {
        return dayOfMonth(instance);
    }

    public static int getHour(long instance) {
        return hour(instance);
    }

    public static int getMinute(long instance) {
        return minute(instance);
    }

    public static int getSecond(long instance) {
        return second(instance);
    }

    public static int unpackYear(long instance) {
        return year(instance);
    }

    public static int unpackMonth(long instance) {
        return month(instance);
    }

    public static int unpackDay(long instance) {
        return dayOfMonth(instance);
    }

    public static long withYear(int year, long instance) {
        return (instance & ((1L << 30) - 1)) | ((long) year << 30);
    }

    public static long withMonth(int month, long instance) {
        return (instance & ~(0xFL << 26)) | ((long) month << 26);
    }

    public static long withDay(int dayOfMonth, long instance) {
        return (instance & ~(0x1FL << 21)) | ((long) dayOfMonth << 21);
    }

    public static long withMonthDay(int month, int dayOfMonth, long instance) {
        return withDay(dayOfMonth, withMonth(month, instance));
    }

    public static long withMonthAndDay(int month, int dayOfMonth, long instance) {
        return withMonthDay(month, dayOfMonth, instance);
    }

    public static SliceItem findItem(Slice slice, String format, String hint, String nonHint) {
        if (slice != null) {
            for (SliceItem item : slice.items) {
                SliceItem found = findItem(item, format, hint, nonHint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static SliceItem findItem(SliceItem item, String format, String hint, String nonHint) {
        if (item == null) {
            return null;
        }
        if ((format == null || format.equals(item.b)) && (hint == null || hasHint(item, hint)) && (nonHint == null || !hasHint(item, nonHint))) {
            return item;
        }
        return item.d instanceof Slice ? findItem((Slice) item.d, format, hint, nonHint) : null;
    }

    public static SliceItem findItemByHint(SliceItem item, String format, String subtype) {
        if (item == null) {
            return null;
        }
        if ((format == null || format.equals(item.b)) && subtype.equals(item.c)) {
            return item;
        }
        if (item.d instanceof Slice) {
            for (SliceItem child : ((Slice) item.d).items) {
                SliceItem found = findItemByHint(child, format, subtype);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasHint(SliceItem item, String hint) {
        if (item.a != null) {
            for (String h : item.a) {
                if (hint.equals(h)) {
                    return true;
                }
            }
        }
        return false;
    }
}
