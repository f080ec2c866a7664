/*
 * Contract for measuring a layout. measure turns the measurables and packed constraints into a
 * result. The four intrinsic size queries return 0 unless an implementation overrides them.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    Target measure(NestedScrollConsumer scope, List measurables, long constraints);

    default int b(IntrinsicMeasureContext scope, List measurables, int size) {
        return 0;
    }

    default int e(IntrinsicMeasureContext scope, List measurables, int size) {
        return 0;
    }

    default int g(IntrinsicMeasureContext scope, List measurables, int size) {
        return 0;
    }

    default int i(IntrinsicMeasureContext scope, List measurables, int size) {
        return 0;
    }
}
