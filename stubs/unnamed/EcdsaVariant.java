// Stand-in for Tink's EcdsaParameters.Variant (com.google.crypto:tink), under a plain name.
package unnamed;

public enum EcdsaVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
