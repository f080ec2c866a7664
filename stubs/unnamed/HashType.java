// Stand-in for Tink's HashType proto enum (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public enum HashType {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512,
    SHA224
}
