// Stand-in for Tink (com.google.crypto.tink:tink-android), Field25519 (arithmetic modulo 2^255-19 on ten alternating 26/25-bit limbs) under its obfuscated name.
package unnamed;

import java.math.BigInteger;

public final class gq7 {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    private static BigInteger value(long[] limbs) {
        BigInteger result = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            result = result.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return result.mod(P);
    }

    /**
     * Limbs come out fully reduced and non-negative, whereas Tink's multiply only bounds limb
     * sizes and leaves canonical form to its contract step.
     */
    private static void store(long[] out, BigInteger value) {
        for (int i = 0; i < 10; i++) {
            out[i] = value.shiftRight(SHIFT[i]).longValue() & ((1L << ((i & 1) == 0 ? 26 : 25)) - 1);
        }
    }

    public static void Q(long[] out, long[] a, long[] b) {
        store(out, value(a).multiply(value(b)).mod(P));
    }

    public static void W(long[] out, long[] a) {
        store(out, value(a).pow(2).mod(P));
    }

    public static byte[] y(long[] a) {
        byte[] bigEndian = value(a).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < bigEndian.length; i++) {
            out[i] = bigEndian[bigEndian.length - 1 - i];
        }
        return out;
    }
}
