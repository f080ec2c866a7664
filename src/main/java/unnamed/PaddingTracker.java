package unnamed;

/**
 * Remembers the last padding the page indicator was asked for, which it does not apply.
 */
public final class PaddingTracker {
    public static final int[] last = new int[4];

    public static void record(int left, int top, int right, int bottom) {
        last[0] = left;
        last[1] = top;
        last[2] = right;
        last[3] = bottom;
    }
}
