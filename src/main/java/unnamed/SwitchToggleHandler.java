package unnamed;

/**
 * Switch of the autotest screen's "Manual Method Trace" row: stores the new checked state.
 */
public final class SwitchToggleHandler implements UnaryFunction {
    public final MutableValue enabled;

    public SwitchToggleHandler(int kind, Object activity, MutableValue enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object checked) {
        enabled.setValue(checked);
        return UnitValue.INSTANCE;
    }
}
