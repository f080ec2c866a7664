// Stand-in for Tink's MutableKeyDerivationRegistry.InsecureKeyCreator (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyManagerRegistry {
}
