// Stand-in for Compose UI's AndroidPathMeasure (androidx.compose.ui:ui-graphics).
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }
}
