package unnamed;

/**
 * Label slot of a plan chip; it skips when its composer allows.
 */
public final class SelectedTypeContent implements BinaryFunction {
    public SelectedTypeContent(PurchaseType type, PurchaseType selected) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
