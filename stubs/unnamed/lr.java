// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), AppCompatDrawableManager under its obfuscated name.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class lr {
    private static final lr INSTANCE = new lr();
    public final Manager a = new Manager();

    public static lr a() {
        return INSTANCE;
    }

    public static final class Manager {
        public Drawable e(Context context, int id, boolean failIfNotKnown) {
            // failIfNotKnown is ignored, and no AppCompat tint is applied.
            return context.getDrawable(id);
        }
    }
}
