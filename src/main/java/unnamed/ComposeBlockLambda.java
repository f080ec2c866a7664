/*
 * A two-argument callback, taking a ComposerScope and a boxed int, that replays one of two
 * ComposeContent.render overloads with the arguments captured at construction. kind selects the
 * overload: 0 for the ThemeState constructor and 1 for the LayoutHost one. The int argument is
 * unboxed and discarded. Before each call, the stored flags get bit 1 set and pass through
 * Preconditions.updateFlags, and every invocation returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeBlockLambda extends LambdaBase implements BinaryFunction {
    public final int kind;
    public final Object value;
    public final int index;
    /**
     * holder and state are typed Object so both constructors can share them; invoke casts them
     * back according to kind.
     */
    public final Object holder;
    public final Object state;
    public final int flags;

    // Constructor for Composable theme state
    public ComposeBlockLambda(ThemeState theme, Object value, int index,
                              Object state, int changed) {
        // super(2) records an arity of two, matching invoke(arg1, arg2).
        super(2);
        this.kind = 0;
        this.holder = theme;
        this.value = value;
        this.index = index;
        this.state = state;
        this.flags = changed;
    }

    // Constructor for Composable layout
    public ComposeBlockLambda(Object value, int index,
                              LayoutHost host, ComposableLambdaHolder state, int changed) {
        super(2);
        this.kind = 1;
        this.value = value;
        this.index = index;
        this.holder = host;
        this.state = state;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                // Composable theme state
                ComposerScope composer = (ComposerScope) arg1;
                ((Number) arg2).intValue();
                ThemeState theme = (ThemeState) this.holder;
                UnitValue result = UnitValue.INSTANCE;
                ComposeContent.render(theme, this.value, this.index, this.state, composer, Preconditions.updateFlags(this.flags | 1));
                return result;
            }
            default: {
                // Composable layout
                ComposerScope composer = (ComposerScope) arg1;
                ((Number) arg2).intValue();
                LayoutHost host = (LayoutHost) this.holder;
                UnitValue result = UnitValue.INSTANCE;
                ComposableLambdaHolder state = (ComposableLambdaHolder) this.state;
                ComposeContent.render(this.value, this.index, host, state,
                        composer, Preconditions.updateFlags(this.flags | 1));
                return result;
            }
        }
    }
}
