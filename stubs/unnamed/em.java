// Stand-in for Tink (com.google.crypto.tink:tink-android), PrimitiveFactory under its obfuscated name.
package unnamed;

public record em(vp5 a, xp5 b) {
}
