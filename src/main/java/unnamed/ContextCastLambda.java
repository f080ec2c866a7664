/*
 * Passes an element through when it is a DispatcherBase and maps anything else, null included, to
 * null.
 */
package unnamed;

public final class ContextCastLambda implements UnaryFunction {
    public final int kind;

    public ContextCastLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element instanceof DispatcherBase ? element : null;
    }
}
