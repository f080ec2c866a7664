/*
 * Static helpers covering null-aware comparison, result checks that all delegate to ResultChecks,
 * and Kotlin function-arity checking. It also packs ints into a long, builds a Bundle from
 * key/value pairs, and multiplies ten-limb numbers modulo 2^255 − 19.
 */
package unnamed;

import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public final class Comparisons {
    public static final ComposableLambdaHolder buttonContent = new ComposableLambdaHolder(null, false, 0);

    /**
     * The prime 2^255 − 19. Every product in multiply is reduced modulo this value.
     */
    private static final BigInteger P25519 = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * Bit offsets of the ten limbs, whose widths alternate 26, 25, 26, 25 and so on. The final
     * entry, 255, bounds the last limb.
     */
    private static final int[] LIMB_SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230, 255};

    /**
     * Nulls sort first: null against non-null gives -1. Identical references, including two nulls,
     * give 0 without calling compareTo.
     */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static int compareValues(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    public static void b0(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    public static void checkFunctionArity(int arity, Object function) {
        // Null passes. Any non-null object that is not a BaseFunction throws, with a message
        // naming the requested Function arity.
        if (function != null && !(function instanceof BaseFunction)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }

    public static boolean isMutableList(Object list) {
        return list instanceof List;
    }

    public static long packInts(int first, int second) {
        // first fills the upper 32 bits. second is masked so its sign bits cannot overwrite first;
        // for example, packInts(1, -1) is 0x00000001FFFFFFFF.
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long packRange(int start, int end) {
        // Negatives are rejected before packing, so both halves of a packed range are
        // non-negative.
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return packInts(start, end);
    }

    public static Bundle bundleOf(PaletteResponse... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        // Types are tested in order, so a value that is both Parcelable and Serializable is stored
        // as Parcelable. A null value is stored as a null String.
        for (PaletteResponse pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    public static void multiply(long[] out, long[] a, long[] b) {
        // Converts both limb arrays to integers reduced mod the prime, multiplies them, reduces
        // again, then splits the result back into ten limbs.
        BigInteger product = toField(a).multiply(toField(b)).mod(P25519);
        for (int i = 0; i < 10; i++) {
            int width = LIMB_SHIFT[i + 1] - LIMB_SHIFT[i];
            // Shifts the product down to the limb's offset and keeps width bits. For example, limb
            // 1 holds bits 26 to 50 of the product, which is 25 bits.
            out[i] = product.shiftRight(LIMB_SHIFT[i]).and(BigInteger.ONE.shiftLeft(width).subtract(BigInteger.ONE)).longValue();
        }
    }

    private static BigInteger toField(long[] limbs) {
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            // Limbs may be wider than nominal or negative. Summing them with shifts and then
            // reducing yields a value from 0 up to the prime either way.
            value = value.add(BigInteger.valueOf(limbs[i]).shiftLeft(LIMB_SHIFT[i]));
        }
        return value.mod(P25519);
    }

    public static PathWrapper createPath() {
        return new PathWrapper(new Path());
    }

    public static boolean isRootNode(Object node) {
        return node != null;
    }

    public static void render(Modifier2 modifier, float alpha, long color, ComposerScope composer, int changed, int defaults) {
    }

    public static void show(Action onRegistered, ComposerScope composer, int changed) {
    }
}
