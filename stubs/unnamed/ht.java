// Stand-in for AndroidX Compose UI (androidx.compose.ui:ui), a context-bound helper under its obfuscated name.
package unnamed;

import android.content.Context;

public final class ht {
    public final Object a;
    public final Context b;

    public ht(Object owner, Context context) {
        this.a = owner;
        this.b = context;
    }
}
