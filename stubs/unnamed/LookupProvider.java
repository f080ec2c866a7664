// Stand-in for Compose UI graphics' Paint() factory (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

import android.graphics.Paint;

public final class LookupProvider {
    public static WifiStateHolder createPaint() {
        return new WifiStateHolder(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
