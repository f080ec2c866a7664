// Stand-in for Jetpack Compose foundation BoxKt (androidx.compose.foundation:foundation-layout): a box measure policy that measures nothing.
package unnamed;

public final class BoxPolicy {
    public static MeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return (scope, measurables, constraints) -> null;
    }
}
