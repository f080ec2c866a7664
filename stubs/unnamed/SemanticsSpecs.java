// Stand-in for Jetpack Compose UI SemanticsPropertiesKt's delegated properties (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class SemanticsSpecs {
    public static final PropertyRef[] properties = new PropertyRef[6];
}
