// Stand-in for Kotlin's kotlin.jvm.functions.Function3 (kotlin-stdlib), under its obfuscated name.
package unnamed;

public interface lu2 {
    Object invoke(Object first, Object second, Object third);
}
