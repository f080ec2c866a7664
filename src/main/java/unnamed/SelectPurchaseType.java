package unnamed;

/**
 * Click on a plan chip: tells the listener the chip's plan type.
 */
public final class SelectPurchaseType implements Action {
    public final PurchaseTypeListener listener;
    public final PurchaseType type;

    public SelectPurchaseType(int kind, PurchaseTypeListener listener, PurchaseType type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public Object invoke() {
        listener.onSelect(type);
        return UnitValue.INSTANCE;
    }
}
