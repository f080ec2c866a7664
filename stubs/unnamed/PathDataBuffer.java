// Stand-in for Compose UI graphics' PathParser (androidx.compose.ui:ui-graphics), under a plain name: the node values buffer.
package unnamed;

public final class PathDataBuffer {
    public float[] values;

    public PathDataBuffer(int defaultsMask, byte marker) {
    }
}
