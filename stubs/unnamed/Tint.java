// Stand-in for AndroidX Activity's SystemBarStyle detectDarkMode lambda (androidx.activity:activity).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class Tint implements Function1<Resources, Boolean> {
    public static final Tint DEFAULT = new Tint();

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
