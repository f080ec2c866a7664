/*
 * Process-wide static prime flag; it starts false and is shared by every reader.
 */
package unnamed;

public final class PrimeStatus {
    public static boolean isPrime;
}
