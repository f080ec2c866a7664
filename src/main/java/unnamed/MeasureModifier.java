// Stand-in for Compose UI's LayoutModifier (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface MeasureModifier {
    Target measure(NestedScrollConsumer scope, ChildMeasurable measurable, long constraints);
}
