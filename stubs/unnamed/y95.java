// Stand-in for Tink (com.google.crypto.tink:tink-android), OutputPrefixType under its obfuscated name.
package unnamed;

public enum y95 {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
