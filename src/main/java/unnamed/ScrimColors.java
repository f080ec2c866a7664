package unnamed;

public final class ScrimColors {
    public static final int lightScrim = SystemBarStyler.LIGHT_SCRIM_COLOR;
    public static final int darkScrim = SystemBarStyler.DARK_SCRIM_COLOR;
    public static final Tint TRANSPARENT = Tint.DEFAULT;
}
