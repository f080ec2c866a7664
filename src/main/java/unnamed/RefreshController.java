/*
 * Holds a fixed RefreshTarget delegate and has no behaviour of its own.
 */
package unnamed;

public class RefreshController {
    public final RefreshTarget delegate;

    public RefreshController(RefreshTarget delegate) {
        this.delegate = delegate;
    }
}
