// Stand-in for Jetpack Compose foundation BoxWithConstraintsScope (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public class MeasureInput {
    public DensityScope density;
    public long constraints;
}
