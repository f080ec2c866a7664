/*
 * Two-argument composable lambda that captures a key, two content holders, three callbacks and a
 * state reference. It forwards them all to ComposeContent.render unless the composer can skip this
 * group.
 */
package unnamed;

public final class ComposeLambdaImpl extends LambdaBase implements BinaryFunction {
    public final int key;
    public final ComposableLambdaHolder content;
    public final ComposableLambdaHolder contentSecond;
    public final BinaryFunction firstCallback;
    public final BinaryFunction secondCallback;
    public final DelegatingIntrinsicMeasurable stateRef;
    public final BinaryFunction thirdCallback;

    public ComposeLambdaImpl(int key, ComposableLambdaHolder content, ComposableLambdaHolder contentSecond, BinaryFunction firstCallback, BinaryFunction secondCallback, DelegatingIntrinsicMeasurable stateRef, BinaryFunction thirdCallback) {
        // Arity 2 matches invoke(obj, obj2).
        super(2);
        this.key = key;
        this.content = content;
        this.contentSecond = contentSecond;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.stateRef = stateRef;
        this.thirdCallback = thirdCallback;
    }

    public UnitValue invoke(Object obj, Object obj2) {
        ComposerScope scope = (ComposerScope)obj;
        // Skipping is allowed when the low two bits of the second argument equal 2, as with 2 or
        // 6, and the composer must also report isSkipping. Otherwise the content renders.
        if ((((Number)obj2).intValue() & 3) == 2) {
            Composer comp = (Composer)scope;
            if (comp.isSkipping()) {
                comp.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        ComposeContent.render(this.key, this.content, this.contentSecond, this.firstCallback, this.secondCallback, this.stateRef, this.thirdCallback, scope, 0);
        return UnitValue.INSTANCE;
    }
}
