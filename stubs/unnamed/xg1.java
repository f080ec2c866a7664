// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), AppCompatResources under its obfuscated name.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class xg1 {
    public static Drawable T(Context context, int id) {
        return context.getDrawable(id);
    }
}
