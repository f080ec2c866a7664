package unnamed;

/**
 * Plan selector listener that stores the picked plan type in the card's selection state.
 */
public final class SetterLambda implements PurchaseTypeListener {
    public final ValueSink selected;

    public SetterLambda(int kind, ValueSink selected) {
        this.selected = selected;
    }

    @Override
    public void onSelect(PurchaseType type) {
        selected.setValue(type);
    }
}
