package unnamed;

/**
 * Confirm slot of the trial notification dialog; it skips when its composer allows.
 */
public final class IndexedStateContent implements BinaryFunction {
    public IndexedStateContent(int kind, ValueSink flag) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
