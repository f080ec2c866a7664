// Stand-in for AndroidX Core (androidx.core:core), ViewCompat under its obfuscated name.
package unnamed;

import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class lz7 {
    public static final WeakHashMap a = new WeakHashMap();

    public static xd8 j(View view, xd8 insets) {
        WindowInsets unwrapped = insets.g();
        WindowInsets result = view.onApplyWindowInsets(unwrapped);
        return result.equals(unwrapped) ? insets : xd8.h(result, view);
    }

    public static Object k(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        return payload;
    }
}
