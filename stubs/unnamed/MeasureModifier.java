// Stand-in for Compose UI's LayoutModifier (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface MeasureModifier extends Modifier2 {
    Target measure(NestedScrollConsumer scope, ChildMeasurable measurable, long constraints);

    /**
     * These defaults give 0 or the child's own width, where the library's LayoutModifier finds
     * intrinsics by running this modifier's measure on an intrinsic-measuring wrapper.
     */
    default int minIntrinsicWidth(NestedScrollConsumer scope, ChildMeasurable measurable, int height) {
        return 0;
    }

    default int maxIntrinsicWidth(NestedScrollConsumer scope, ChildMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(NestedScrollConsumer scope, ChildMeasurable measurable, int width) {
        return 0;
    }

    default int maxIntrinsicHeight(NestedScrollConsumer scope, ChildMeasurable measurable, int width) {
        return 0;
    }

    @Override
    default Object foldIn(Object state, BinaryFunction reducer) {
        return reducer.invoke(state, this);
    }

    @Override
    default boolean matches(UnaryFunction predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
