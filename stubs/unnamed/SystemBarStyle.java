// Stand-in for AndroidX Activity's SystemBarStyle as the app constructs it (androidx.activity:activity).
package unnamed;

public final class SystemBarStyle extends ScrimStyle {
    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Tint detectDarkMode) {
        super(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
