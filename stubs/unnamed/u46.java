// Stand-in for AndroidX Core (androidx.core:core), ResourcesCompat under its obfuscated name.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class u46 {
    public static final ThreadLocal a = new ThreadLocal();

    public static Typeface a(Context context, int id, TypedValue value, int style, ds callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return Typeface.create(context.getResources().getFont(id), style);
    }
}
