/*
 * Passes the ContextHost straight to BaseHolder, adding no behaviour.
 */
package unnamed;

public final class ContextHolderWrapper extends BaseHolder {
    public ContextHolderWrapper(ContextHost contextHost) {
        super(contextHost);
    }
}
