// Stand-in for AndroidX Activity's SystemBarStyle.dark detector (androidx.activity:activity).
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkBarDetector implements Function1<Resources, Boolean> {
    public static final DarkBarDetector INSTANCE = new DarkBarDetector();

    @Override
    public final Boolean invoke(Resources resources) {
        return Boolean.TRUE;
    }
}
