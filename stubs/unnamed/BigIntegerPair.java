// Stand-in for AndroidX WindowManager (androidx.window:window), Version, under a plain name.
package unnamed;

import java.math.BigInteger;

/**
 * Unlike WindowManager's Version, this stub keeps no description string and cannot compare two
 * versions.
 */
public final class BigIntegerPair {
    public static final BigIntegerPair MINIMUM = new BigIntegerPair(0, 1, 0);
    public final int high;
    public final int mid;
    public final int low;
    public final LazyValue number;

    public BigIntegerPair(int high, int mid, int low) {
        this.high = high;
        this.mid = mid;
        this.low = low;
        this.number = new LazyValue(() -> BigInteger.valueOf(high).shiftLeft(32).or(BigInteger.valueOf(mid)).shiftLeft(32).or(BigInteger.valueOf(low)));
    }
}
