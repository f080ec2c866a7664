// Stand-in for AndroidX Activity's SystemBarStyle (androidx.activity:activity), as the theme apply screen constructs it.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyle extends ScrimStyle {
    public BarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        super(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
