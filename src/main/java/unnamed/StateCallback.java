/*
 * Unary function whose invoke always returns the unit value without touching its argument.
 */
package unnamed;

public final class StateCallback implements UnaryFunction {
    public final int kind;
    public final ContentState scope;

    public StateCallback(int kind, ContentState scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object properties) {
        return UnitValue.INSTANCE;
    }
}
