// Stand-in for Kotlin's lambda base class (kotlin-stdlib, kotlin.jvm.internal.Lambda), under a plain name.
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
