// Stand-in for Compose animation's VectorizedKeyframeSpecElementInfo (androidx.compose.animation:animation-core), under a plain name: a keyframe's vector and its easing.
package unnamed;

public final class MappedEntry {
    public final MappedValue vector;
    public final Object easing;

    public MappedEntry(MappedValue vector, Object easing) {
        this.vector = vector;
        this.easing = easing;
    }
}
