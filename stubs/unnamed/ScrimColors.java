// Stand-in for AndroidX Activity's EdgeToEdge default scrims (androidx.activity:activity).
package unnamed;

import android.graphics.Color;

public final class ScrimColors {
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);
    public static final Tint TRANSPARENT = Tint.DEFAULT;
}
