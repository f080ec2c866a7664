// Stand-in for Jetpack Compose UI graphics LinearGradient (androidx.compose.ui:ui-graphics), under a plain name: offsets are packed float pairs, an infinite coordinate reaches the far edge.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

public final class GradientBrush extends BrushValue {
    public final List<ColorSpec> colors;
    public final long start;
    public final long end;

    public GradientBrush(List<ColorSpec> colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (colors.get(i).value >>> 32);
        }
        return new LinearGradient(coordinate(start >> 32, width), coordinate(start, height), coordinate(end >> 32, width), coordinate(end, height), argb, null, Shader.TileMode.CLAMP);
    }

    private static float coordinate(long bits, float limit) {
        float value = Float.intBitsToFloat((int) bits);
        return Float.isInfinite(value) ? limit : value;
    }
}
