// Stand-in for Tink's OutputPrefixType proto enum (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
