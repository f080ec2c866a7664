// Stand-in for Tink's Key (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public interface CryptoKey {
}
