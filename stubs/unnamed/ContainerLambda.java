// Stand-in for Compose Material3's text field container lambda (androidx.compose.material3), under a plain name.
package unnamed;

public final class ContainerLambda implements BinaryFunction {
    public final MutableValue labelSize;
    public final ThemeNavigator shape;
    public final ComposableLambdaHolder container;
    public final int kind;

    public ContainerLambda(MutableValue labelSize, ThemeNavigator shape, ComposableLambdaHolder container, int kind) {
        this.labelSize = labelSize;
        this.shape = shape;
        this.container = container;
        this.kind = kind;
    }

    /**
     * Invokes only container, with changed 0; labelSize and shape go unused.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return container.invoke(composer, 0);
    }
}
