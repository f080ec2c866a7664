// Stand-in for Compose UI's MeasureScope (androidx.compose.ui:ui), under a plain name.
package unnamed;

import java.util.Map;

public interface NestedScrollConsumer extends ScreenDensity {
    LayoutDirectionMode getLayoutDirection();

    Target layout(int width, int height, Map alignmentLines, UnaryFunction placementBlock);
}
