/*
 * Holds an owner, a content action, a modifier, a layout state and flags. When invoked, it passes
 * them with the composer to ContentComposables.content and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda extends LambdaBase implements BinaryFunction {
    public final UnitValueOwnerPlaceholder this$0;
    public final Action content;
    public final Modifier2 modifier;
    public final LayoutState state;
    public final int flags;

    public ContentLambda(UnitValueOwnerPlaceholder owner, Action content, Modifier2 modifier, LayoutState state, int flags) {
        super(2);
        this.this$0 = owner;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flags is forced on before Preconditions.updateFlags runs. The second
        // argument must be a Number or the unboxing cast fails, but its value is discarded.
        int updatedFlags = Preconditions.updateFlags(this.flags | 1);
        ContentComposables.content(this.this$0, this.content, this.modifier, this.state, composerScope, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
