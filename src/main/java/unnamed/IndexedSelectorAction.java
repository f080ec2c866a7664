package unnamed;

/**
 * Click on the yearly plan option: starts the yearly purchase.
 */
public final class IndexedSelectorAction implements Action {
    public final DateSelector dateSelector;

    public IndexedSelectorAction(int kind, DateSelector dateSelector) {
        this.dateSelector = dateSelector;
    }

    @Override
    public Object invoke() {
        dateSelector.select(PurchaseType.YEAR);
        return UnitValue.INSTANCE;
    }
}
