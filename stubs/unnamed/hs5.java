// Stand-in for Tink (com.google.crypto.tink:tink-android), a primitive interface under its obfuscated name.
package unnamed;

public interface hs5 {
}
