/*
 * A callback of arity two that, when invoked with a ComposerScope and a boxed int, dispatches on
 * kind to one of three composable calls using the captured state, value, block and flags. Kind 0
 * calls invokeComposableWithArg on a ComposableLambdaHolder, kind 1 calls invokeWithState on a
 * StateComposable, and any other kind passes a StateHolder, a Modifier2 and a BinaryFunction to
 * BitmapColorUtils.compose. Every branch returns UnitValue.INSTANCE, and the casts are unchecked,
 * so a mismatched kind fails with ClassCastException at invocation rather than at construction.
 */
package unnamed;

public final class ComposeStateLambda extends LambdaBase implements BinaryFunction {
    public final int kind;
    public final Object block;
    public final Object value;
    public final Object state;
    public final int flags;

    // Constructor for Composable invoker with state
    public ComposeStateLambda(StateComposable block, Object value,
                              ComposableLambdaHolder state, int changed) {
        // This constructor always fixes kind 1, matching its typed parameters.
        super(2);
        this.kind = 1;
        this.block = block;
        this.value = value;
        this.state = state;
        this.flags = changed;
    }

    // Main constructor for variant kinds
    public ComposeStateLambda(Object state, Object value,
                              Object block, int flags, int kind) {
        // Any int is accepted as kind; values other than 0 and 1 fall through to the default
        // branch.
        super(2);
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 needs a ComposableLambdaHolder state. Kind 1 needs a StateComposable block.
        // Other kinds need a StateHolder state, a Modifier2 value and a BinaryFunction block.
        switch (this.kind) {
            case 0: {
                // Composable state layout
                ComposerScope composer = (ComposerScope) arg1;
                ((Number) arg2).intValue();
                ComposableLambdaHolder state = (ComposableLambdaHolder) this.state;
                UnitValue result = UnitValue.INSTANCE;
                state.invokeComposableWithArg(this.value, this.block,
                        composer, Preconditions.updateFlags(this.flags) | 1);
                return result;
            }
            case 1: {
                // Composable invoker with state
                ComposerScope composer = (ComposerScope) arg1;
                ((Number) arg2).intValue();
                StateComposable block = (StateComposable) this.block;
                UnitValue result = UnitValue.INSTANCE;
                ComposableLambdaHolder state = (ComposableLambdaHolder) this.state;
                block.invokeWithState(this.value, state, composer, Preconditions.updateFlags(this.flags | 1));
                return result;
            }
            default: {
                // State holder binding
                ComposerScope composer = (ComposerScope) arg1;
                ((Number) arg2).intValue();
                StateHolder state = (StateHolder) this.state;
                UnitValue result = UnitValue.INSTANCE;
                Modifier2 value = (Modifier2) this.value;
                BitmapColorUtils.compose(state, value, (BinaryFunction) this.block, composer, Preconditions.updateFlags(this.flags | 1));
                return result;
            }
        }
    }
}
