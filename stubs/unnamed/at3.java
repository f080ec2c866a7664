// Stand-in for Kotlin's lambda base class (kotlin-stdlib, kotlin.jvm.internal.Lambda), under its obfuscated name.
package unnamed;

public abstract class at3 extends kotlin.jvm.internal.Lambda {
    public at3(int arity) {
        super(arity);
    }
}
