/*
 * Small static helpers: collection-to-array bridges to Kotlin's CollectionToArray, a long
 * comparison, a null-safe non-empty check, and a check of a name against the stored applied live
 * wallpaper.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public final class CommonUtils {

    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static int compareKeys(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isApplied(Context context, String name) {
        // A null or empty name is never applied, even when the preference is unset. Otherwise the
        // name must equal the string stored under pref_applied_live_wallpaper in the default
        // shared preferences.
        return !TextUtils.isEmpty(name) && TextUtils.equals(name, PreferenceManager.getDefaultSharedPreferences(context).getString("pref_applied_live_wallpaper", null));
    }
}
