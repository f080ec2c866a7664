// Stand-in for AndroidX Core (androidx.core:core), ViewCompat under another plain name.
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = lz7.a;

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
