// Stand-in for Lottie's CompoundTrimPathContent (com.airbnb.android:lottie) under a plain name.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import java.util.ArrayList;

public final class TrimPathGroup {
    public final ArrayList<Object> items = new ArrayList<>();

    public TrimPathGroup(int kind) {
    }

    public void apply(Path path) {
        for (int i = items.size() - 1; i >= 0; i--) {
            PathTrimContent trim = (PathTrimContent) items.get(i);
            trim(path, trim.start / 100.0f, trim.end / 100.0f, trim.offset / 360.0f);
        }
    }

    private static void trim(Path path, float startFraction, float endFraction, float offsetFraction) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        if (length < 1.0f || Math.abs(endFraction - startFraction - 1.0f) < 0.01f) {
            return;
        }
        float shift = offsetFraction * length;
        float start = zp4.c(Math.min(startFraction, endFraction) * length + shift, length);
        float end = zp4.c(Math.max(startFraction, endFraction) * length + shift, length);
        if (start == end) {
            path.reset();
            return;
        }
        Path trimmed = new Path();
        if (start < end) {
            measure.getSegment(start, end, trimmed, true);
        } else {
            measure.getSegment(start, length, trimmed, true);
            Path rest = new Path();
            measure.getSegment(0.0f, end, rest, true);
            trimmed.addPath(rest);
        }
        path.set(trimmed);
    }
}
