// Stand-in for Compose Foundation Box measuring and Layout (androidx.compose.foundation, androidx.compose.ui), under a plain name: it lays out nothing.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class BoxLayouts {
    public static List measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Arrays.asList(alignment, propagateMinConstraints);
    }

    public static void layout(Object modifier, Object content, GroupComposer composer, int changed, int defaults) {
    }
}
