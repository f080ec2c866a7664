// Stand-in for Compose runtime's updateChangedFlags (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public class Preconditions {
    protected Preconditions(int kind) {
    }

    public static int updateFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
