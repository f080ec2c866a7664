// Stand-in for Tink (com.google.crypto.tink:tink-android), KeyData.KeyMaterialType under its obfuscated name.
package unnamed;

public enum bq3 {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC
}
