/*
 * Two-argument callback that renders content into the ComposerScope it receives, using the scope,
 * tag, source and delay stored at construction, and returns the unit value.
 */
package unnamed;

public final class ComposeCallback extends LambdaBase implements BinaryFunction {
    public final ContentScope scope;
    public final String tag;
    public final ContentSource source;
    public final long delay;

    public ComposeCallback(ContentScope scope, String tag, ContentSource source, long delay, int arity) {
        // The base always receives arity 2, whatever arity is passed in.
        super(2);
        this.scope = scope;
        this.tag = tag;
        this.source = source;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // The first argument must be a ComposerScope, or the cast throws.
        ComposerScope composerScope = (ComposerScope) object1;
        int intValue = ((Number) object2).intValue();
        // The flags passed to render always come from Preconditions.updateFlags(1), whatever the second
        // argument is.
        int J = Preconditions.updateFlags(1);
        ComposeContent.render(this.scope, tag, source, delay, composerScope, J);
        return UnitValue.INSTANCE;
    }
}
