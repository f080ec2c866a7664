// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (kotlin-stdlib), under its obfuscated name.
package unnamed;

public interface fu2 {
    Object invoke(Object value);
}
