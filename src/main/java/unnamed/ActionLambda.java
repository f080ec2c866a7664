package unnamed;

/**
 * Click on the premium card's purchase button: marks a purchase as requested in the card's state.
 */
public final class ActionLambda implements Action {
    public final ValueSink purchaseState;

    public ActionLambda(int kind, ValueSink purchaseState) {
        this.purchaseState = purchaseState;
    }

    @Override
    public Object invoke() {
        purchaseState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
