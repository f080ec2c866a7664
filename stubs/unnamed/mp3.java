// Stand-in for Kotlin's KProperty (kotlin-stdlib) under its obfuscated name.
package unnamed;

public final class mp3 {
}
