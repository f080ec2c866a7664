/*
 * Writes a fixed value into a ValueSink chosen by kind and always returns UnitValue.INSTANCE: kind
 * 0 stores null, kind 2 calls CollectionArraysKt.setFlag with true, and kind 1, 3 or any other
 * value stores Boolean.FALSE.
 */
package unnamed;

public final class StateResetAction implements Action {

    public final ValueSink state;
    public final int kind;

    public StateResetAction(int i, ValueSink valueSink) {
        this.kind = i;
        this.state = valueSink;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return unit;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                CollectionArraysKt.setFlag(this.state, true);
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
