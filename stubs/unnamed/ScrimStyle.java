// Stand-in for AndroidX Activity's SystemBarStyle (androidx.activity:activity).
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public class ScrimStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1<Resources, Boolean> predicate;

    public ScrimStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> predicate) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.predicate = predicate;
    }
}
