package unnamed;

/**
 * Content of the grid screen's weighted area: it composes the item content.
 */
public final class GridContentLambda implements BinaryFunction {
    public final BinaryFunction content;

    public GridContentLambda(ComposableLambdaHolder state, BinaryFunction content, TernaryFunction slotContent) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, changed);
        return UnitValue.INSTANCE;
    }
}
