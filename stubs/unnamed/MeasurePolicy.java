// Stand-in for Compose UI MeasurePolicy's intrinsic measurements (androidx.compose.ui:ui) under a plain name.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    int b(IntrinsicMeasureContext scope, List measurables, int size);

    int e(IntrinsicMeasureContext scope, List measurables, int size);

    int g(IntrinsicMeasureContext scope, List measurables, int size);

    int i(IntrinsicMeasureContext scope, List measurables, int size);
}
