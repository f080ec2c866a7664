/*
 * Adapts a composable lambda holder to a two-argument function: invoke passes the stored
 * measurePolicy as the lambda's first argument, together with the composer and the change mask.
 */
package unnamed;

public final class ComposeWrapper implements BinaryFunction {
    public final Object measurePolicy;
    public final ComposableLambdaHolder content;
    public final int kind;

    public ComposeWrapper(Object measurePolicy, ComposableLambdaHolder content, int kind) {
        this.measurePolicy = measurePolicy;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // composer must be a ComposerScope and changed an Integer, or the casts throw. kind is not
        // consulted.
        return content.invokeComposable(measurePolicy, (ComposerScope) composer, (Integer) changed);
    }
}
