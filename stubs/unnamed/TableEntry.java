// Stand-in for Compose animation's KeyframesSpec.KeyframeEntity (androidx.compose.animation:animation-core), under a plain name: a keyframe's value and its easing.
package unnamed;

public final class TableEntry {
    public final Object input;
    public final Object tag;

    public TableEntry(Object input, Object tag) {
        this.input = input;
        this.tag = tag;
    }
}
