// Stand-in for Tink's EcdsaParameters.SignatureEncoding (com.google.crypto:tink), under a plain name.
package unnamed;

public enum SignatureEncoding {
    IEEE_P1363,
    DER
}
