// Stand-in for Compose animation's VectorizedKeyframesSpec (androidx.compose.animation:animation-core), under a plain name: the sorted keyframe times, the keyframes by time, the duration and the arc mode.
package unnamed;

public final class TransformResult {
    public final GrowableIntList timestamps;
    public final SemanticsTable keyframes;
    public final int durationMillis;
    public final TransformModes mode;

    public TransformResult(GrowableIntList timestamps, SemanticsTable keyframes, int durationMillis, TransformModes mode) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.mode = mode;
    }
}
