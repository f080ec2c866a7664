/*
 * Returns (a * b + c) / d in double precision. A d of zero gives infinity or NaN.
 */
package unnamed;

public final class MathHelper {
    public static double multiplyAddDivide(double a, double b, double c, double d) {
        return (a * b + c) / d;
    }
}
