// Stand-in for AndroidX Activity's SystemBarStyle (androidx.activity:activity).
package unnamed;

public class ScrimStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Tint predicate;

    public ScrimStyle(int lightScrim, int darkScrim, int nightMode, Tint predicate) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.predicate = predicate;
    }
}
