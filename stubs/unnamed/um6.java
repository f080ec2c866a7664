// Stand-in for Tink (com.google.crypto.tink:tink-android), SerializationRegistry.ParserIndex under its obfuscated name.
package unnamed;

public record um6(Class a, Object b) {
}
