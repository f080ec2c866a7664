/*
 * Receives one boolean that tells whether a load succeeded.
 */
package unnamed;

public interface LoaderCallback {
    void accept(boolean success);
}
