/*
 * Composable content that draws a spacer with the stored modifier and returns Unit. value and the
 * scope and change arguments are not read.
 */
package unnamed;

public final class ContentBody implements TernaryFunction {
    public final long value;
    public final Modifier2 modifier;

    public ContentBody(long value, Modifier2 modifier) {
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CollectionUtil.spacer((GroupComposer) composer, this.modifier);
        return UnitValue.INSTANCE;
    }
}
