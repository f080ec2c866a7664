package unnamed;

/**
 * Click on the paywall's purchase button: starts the purchase of the selected plan type.
 */
public final class PurchaseAction implements Action {
    public final DateSelector dateSelector;
    public final PurchaseType purchaseType;

    public PurchaseAction(int kind, DateSelector dateSelector, PurchaseType purchaseType) {
        this.dateSelector = dateSelector;
        this.purchaseType = purchaseType;
    }

    @Override
    public Object invoke() {
        dateSelector.select(purchaseType);
        return UnitValue.INSTANCE;
    }
}
