/*
 * Provides prime-field elliptic-curve arithmetic on the standard NIST curves. Named parameter sets
 * come from the platform's EC provider, and points are checked against y² = x³ + ax + b (mod p).
 * Sums and doublings are done in Jacobian projective coordinates, where affine x = X/Z² and y =
 * Y/Z³, so no modular inverse is needed per step. Affine points enter through toProjective, and
 * addPoints and doublePoint take the coefficient a and the modulus p from getModulus. The point at
 * infinity is (1, 1, 0), and both arithmetic methods treat z = 0 as that point.
 */
package unnamed;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class EcMath {
    /**
     * Resolved once at class load; a provider that lacks one of these names makes namedSpec throw
     * IllegalStateException, which fails class initialization.
     */
    public static final ECParameterSpec P256 = namedSpec("secp256r1");
    public static final ECParameterSpec P384 = namedSpec("secp384r1");
    public static final ECParameterSpec P521 = namedSpec("secp521r1");

    private static ECParameterSpec namedSpec(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Two specs match when curve, generator, order and cofactor all match, so separately loaded
     * copies of the same named curve compare equal.
     */
    public static boolean isSameSpec(ECParameterSpec one, ECParameterSpec two) {
        return one.getCurve().equals(two.getCurve()) && one.getGenerator().equals(two.getGenerator())
                && one.getOrder().equals(two.getOrder()) && one.getCofactor() == two.getCofactor();
    }

    /**
     * Casts without checking, so a curve over a binary field throws ClassCastException here.
     */
    public static BigInteger getModulus(EllipticCurve curve) {
        return ((ECFieldFp) curve.getField()).getP();
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) {
        BigInteger p = getModulus(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // ErrorReporter.fail always throws, so the range checks below never see a null coordinate.
        if (x == null || y == null) {
            ErrorReporter.fail("point is at infinity");
        }
        if (x.signum() == -1 || x.compareTo(p) >= 0) {
            ErrorReporter.fail("x is out of range");
        }
        if (y.signum() == -1 || y.compareTo(p) >= 0) {
            ErrorReporter.fail("y is out of range");
        }
        BigInteger lhs = y.multiply(y).mod(p);
        // Computed as (x² + a)·x + b, which equals x³ + ax + b; for example, on y² = x³ + 2x + 3
        // mod 97, point (3, 6) gives lhs 36 and rhs (9 + 2)·3 + 3 = 36, so it passes.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            ErrorReporter.fail("Point is not on curve");
        }
    }

    /**
     * Lifts an affine point to Jacobian form with z = 1, first reducing the coordinates mod p.
     */
    public static ProjectivePoint toProjective(ECPoint point, BigInteger p) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        return new ProjectivePoint(point.getAffineX().mod(p), point.getAffineY().mod(p), BigInteger.ONE);
    }

    /**
     * A point with y = 0 has a vertical tangent, so doubling it gives infinity.
     */
    public static ProjectivePoint doublePoint(ProjectivePoint point, BigInteger a, BigInteger p) {
        if (point.z.signum() == 0 || point.y.signum() == 0) {
            return new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger ySquared = point.y.multiply(point.y).mod(p);
        BigInteger s = BigInteger.valueOf(4).multiply(point.x).multiply(ySquared).mod(p);
        BigInteger zSquared = point.z.multiply(point.z).mod(p);
        // In Jacobian form the a term of the tangent slope is scaled by z⁴.
        BigInteger m = BigInteger.valueOf(3).multiply(point.x).multiply(point.x).add(a.multiply(zSquared).multiply(zSquared)).mod(p);
        BigInteger x3 = m.multiply(m).subtract(s.shiftLeft(1)).mod(p);
        BigInteger y3 = m.multiply(s.subtract(x3)).subtract(BigInteger.valueOf(8).multiply(ySquared).multiply(ySquared)).mod(p);
        BigInteger z3 = point.y.multiply(point.z).shiftLeft(1).mod(p);
        return new ProjectivePoint(x3, y3, z3);
    }

    /**
     * When either input is infinity, the other argument object itself is returned.
     */
    public static ProjectivePoint addPoints(ProjectivePoint one, ProjectivePoint two, BigInteger a, BigInteger p) {
        if (one.z.signum() == 0) {
            return two;
        }
        if (two.z.signum() == 0) {
            return one;
        }
        BigInteger z1Squared = one.z.multiply(one.z).mod(p);
        BigInteger z2Squared = two.z.multiply(two.z).mod(p);
        BigInteger u1 = one.x.multiply(z2Squared).mod(p);
        BigInteger u2 = two.x.multiply(z1Squared).mod(p);
        BigInteger s1 = one.y.multiply(z2Squared).multiply(two.z).mod(p);
        BigInteger s2 = two.y.multiply(z1Squared).multiply(one.z).mod(p);
        // Equal u values mean equal affine x: with equal s the points coincide and are doubled,
        // otherwise they are negatives of each other and sum to infinity.
        if (u1.equals(u2)) {
            return s1.equals(s2) ? doublePoint(one, a, p) : new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger h = u2.subtract(u1).mod(p);
        BigInteger r = s2.subtract(s1).mod(p);
        BigInteger hSquared = h.multiply(h).mod(p);
        BigInteger hCubed = hSquared.multiply(h).mod(p);
        BigInteger u1hSquared = u1.multiply(hSquared).mod(p);
        BigInteger x3 = r.multiply(r).subtract(hCubed).subtract(u1hSquared.shiftLeft(1)).mod(p);
        BigInteger y3 = r.multiply(u1hSquared.subtract(x3)).subtract(s1.multiply(hCubed)).mod(p);
        BigInteger z3 = h.multiply(one.z).multiply(two.z).mod(p);
        return new ProjectivePoint(x3, y3, z3);
    }
}
