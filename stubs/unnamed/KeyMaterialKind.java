// Stand-in for Tink's KeyData.KeyMaterialType proto enum (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
