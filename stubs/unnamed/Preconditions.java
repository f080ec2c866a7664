// Stand-in for Compose runtime's updateChangedFlags (androidx.compose.runtime:runtime) and Material 3 Divider, which composes nothing, under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public class Preconditions {
    protected Preconditions(int kind) {
    }

    public static ParcelableSnapshotMutableIntState mutableIntStateOf(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static MotionVector m(MotionVector vector) {
        return vector.copy();
    }

    public static void Divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
    }

    public static int updateFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
