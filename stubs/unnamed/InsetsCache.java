// Stand-in for Jetpack Compose foundation WindowInsetsHolder's per-view cache (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsCache {
    public static final WeakHashMap holders = new WeakHashMap();
}
