package unnamed;

/**
 * Receives the product details a billing query returns for target, picked by kind.
 */
public final class PurchasesCallback {
    public final int kind;
    public final Object target;

    public PurchasesCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
