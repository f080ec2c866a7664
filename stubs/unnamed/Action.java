// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (kotlin-stdlib), the no-argument lambda, under its plain name.
package unnamed;

public interface Action {
    Object invoke();
}
