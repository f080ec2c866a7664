package unnamed;

/**
 * Click on the lifetime plan option: starts the one-time purchase.
 */
public final class IndexedSelectorHandler implements Action {
    public final DateSelector dateSelector;

    public IndexedSelectorHandler(int kind, DateSelector dateSelector) {
        this.dateSelector = dateSelector;
    }

    @Override
    public Object invoke() {
        dateSelector.select(PurchaseType.LIFETIME);
        return UnitValue.INSTANCE;
    }
}
