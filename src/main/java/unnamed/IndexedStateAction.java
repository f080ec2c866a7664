package unnamed;

/**
 * Dismisses the trial notification dialog by clearing its flag.
 */
public final class IndexedStateAction implements Action {
    public final ValueSink flag;

    public IndexedStateAction(int kind, ValueSink flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
