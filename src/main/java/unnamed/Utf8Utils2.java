/*
 * Chooses a UTF-8 processor once at class load and checks the bytes at the end of an array that
 * may form an unfinished multi-byte character. The unsafe processor is used only when both
 * UnsafeAccess flags are set and the platform is not Android; otherwise the safe one is used.
 */
package unnamed;

public abstract class Utf8Utils2 {
    public static final Utf8Processor validator = (UnsafeAccess.arrayAccessAvailable && UnsafeAccess.memoryAccessAvailable && !PlatformInfo.isAndroid()) ? new UnsafeUtf8Processor() : new SafeUtf8Processor();

    /**
     * bArr[i - 1] is the lead byte and i2 - i counts the bytes after it; zero to two of them are
     * packed into one int, and more throws AssertionError. Example: i = 1 and i2 = 3 pass bArr[0],
     * bArr[1] and bArr[2] to validateThreeBytes; i must be at least 1.
     */
    public static int validateTrailing(byte[] bArr, int i, int i2) {
        byte b = bArr[i - 1];
        int i3 = i2 - i;
        if (i3 == 0) {
            if (b > -12) {
                return -1;
            }
            return (int) b;
        } else if (i3 == 1) {
            return validateTwoBytes(b, bArr[i]);
        } else {
            if (i3 != 2) {
                throw new AssertionError();
            }
            return validateThreeBytes(b, bArr[i], bArr[i + 1]);
        }
    }

    /**
     * Returns -1 when a byte is out of range; otherwise each later byte is shifted 8 more bits and
     * XORed with the earlier ones.
     */
    public static int validateTwoBytes(int i, int i2) {
        if (i > -12 || i2 > -65) {
            return -1;
        }
        return i ^ (i2 << 8);
    }

    public static int validateThreeBytes(int i, int i2, int i3) {
        if (i > -12 || i2 > -65 || i3 > -65) {
            return -1;
        }
        return (i2 << 8) ^ i ^ (i3 << 16);
    }
}
