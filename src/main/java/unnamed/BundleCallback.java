/*
 * Holds one CallbackBinder, fixed at construction, and nothing else.
 */
package unnamed;

public final class BundleCallback {
    public final CallbackBinder owner;

    public BundleCallback(CallbackBinder owner) {
        this.owner = owner;
    }
}
