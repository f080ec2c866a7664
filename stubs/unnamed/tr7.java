// Stand-in for Kotlin's kotlin.Unit (kotlin-stdlib), under its obfuscated name.
package unnamed;

public final class tr7 {
    public static final tr7 a = new tr7();
}
