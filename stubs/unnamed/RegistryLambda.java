// Stand-in for Compose runtime-saveable's canBeSaved lambda (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public final class RegistryLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final ValueRegistry parent;

    public RegistryLambda(int kind, ValueRegistry parent) {
        super(1);
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object value) {
        return parent == null || parent.canStore(value);
    }
}
