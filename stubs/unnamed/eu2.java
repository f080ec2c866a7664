// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (kotlin-stdlib), under its obfuscated name.
package unnamed;

public interface eu2 {
    Object invoke();
}
