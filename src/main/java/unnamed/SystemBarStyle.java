package unnamed;

public final class SystemBarStyle extends ScrimStyle {
    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Tint detectDarkMode) {
        super(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
