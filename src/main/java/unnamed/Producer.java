/*
 * Declares a single no-argument method that yields an Object.
 */
package unnamed;

public interface Producer {
    Object apply();
}
