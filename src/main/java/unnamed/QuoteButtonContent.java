package unnamed;

/**
 * Label slot of the purchase button; it skips when its composer allows.
 */
public final class QuoteButtonContent implements TernaryFunction {
    public QuoteButtonContent(int kind, Quote quote, PurchaseType purchaseType) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 0x11) == 16 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
