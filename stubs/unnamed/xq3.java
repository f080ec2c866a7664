// Stand-in for Tink (com.google.crypto.tink:tink-android), KeyStatusType under its obfuscated name.
package unnamed;

public enum xq3 {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
