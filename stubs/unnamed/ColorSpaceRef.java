// Stand-in for Jetpack Compose UI graphics ColorSpace (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public final class ColorSpaceRef {
    public static final ColorSpaceRef SRGB = new ColorSpaceRef("sRGB IEC61966-2.1");
    public final String name;

    public ColorSpaceRef(String name) {
        this.name = name;
    }
}
