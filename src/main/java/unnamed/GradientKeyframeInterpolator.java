/*
 * Interpolates gradient keyframes stop by stop: each stop position is blended with
 * AnimationUtils2.lerp and each color with ColorBlend.evaluate at the keyframe progress. Results
 * go into one GradientColorData allocated in the constructor, so every call returns the same
 * instance and overwrites what an earlier call returned.
 */
package unnamed;

import java.util.List;

public final class GradientKeyframeInterpolator extends KeyframeAnimationBase {

    public final GradientColorData tempColors;

    public GradientKeyframeInterpolator(List list) {
        super(list);
        int i;
        // The scratch arrays are sized from the first keyframe's start value; a null start gives
        // zero-length arrays, and an empty list makes get(0) throw.
        GradientColorData gradientColor = (GradientColorData) ((KeyframeEntry) list.get(0)).startValue;
        if (gradientColor == null) {
            i = 0;
        } else {
            i = gradientColor.colors.length;
        }
        this.tempColors = new GradientColorData(new float[i], new int[i]);
    }

    @Override
    public final Object getValue(KeyframeEntry keyframe, float keyframeProgress) {
        GradientColorData start = (GradientColorData) keyframe.startValue;
        GradientColorData end = (GradientColorData) keyframe.endValue;
        GradientColorData result = this.tempColors;
        result.getClass();
        int[] startColors = start.colors;
        int length = startColors.length;
        int[] endColors = end.colors;
        // Start and end must hold the same number of stops; otherwise the failure is reported and
        // null is returned before the scratch data is touched.
        if (length != endColors.length) {
            ApiLevel26Impl.fail("Cannot interpolate between gradients. Lengths vary (" + startColors.length + " vs " + endColors.length + ")");
            return null;
        }
        for (int i = 0; i < startColors.length; i++) {
            float[] positions = result.positions;
            float[] positions1 = start.positions;
            float[] positions2 = end.positions;
            float p = AnimationUtils2.lerp(positions1[i], positions2[i], keyframeProgress);
            positions[i] = p;
            result.colors[i] = ColorBlend.evaluate(keyframeProgress, startColors[i], endColors[i]);
        }
        return result;
    }
}
