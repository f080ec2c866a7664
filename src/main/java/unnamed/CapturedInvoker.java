/*
 * Holds a host modifier together with two longs, a float and an int captured at construction, and
 * on each two-argument invoke renders them through ContentRenderer.render with the given composer
 * scope, then returns the unit singleton. The constructor's last int is not stored, and the
 * superclass is given an arity of 2.
 */
package unnamed;

public final class CapturedInvoker extends LambdaBase implements BinaryFunction {
    public final int capturedAdvancedInt;
    public final float capturedFloat;
    public final long capturedLong;
    public final long capturedLong2;
    public final Modifier2 host;

    public CapturedInvoker(Modifier2 host, long capturedLong, float capturedFloat, long capturedLong2, int capturedAdvancedInt, int unused) {
        super(2);
        this.host = host;
        this.capturedLong = capturedLong;
        this.capturedFloat = capturedFloat;
        this.capturedLong2 = capturedLong2;
        this.capturedAdvancedInt = capturedAdvancedInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope composerScope = (ComposerScope) composer;
        ((Number) changed).intValue();
        // The incoming changed value is unboxed and discarded; the flags handed to render come
        // from Preconditions.updateFlags(1) instead.
        int lowOrderBits = Preconditions.updateFlags(1);
        ContentRenderer.render(this.host, this.capturedLong, this.capturedFloat, this.capturedLong2, this.capturedAdvancedInt, composerScope, lowOrderBits);
        return UnitValue.INSTANCE;
    }
}
