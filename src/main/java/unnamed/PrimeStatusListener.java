/*
 * Callback that receives the current prime status as a single boolean.
 */
package unnamed;

public interface PrimeStatusListener {
    void update(boolean isPrime);
}
