// Stand-in for Tink's EcdsaParameters (com.google.crypto:tink), under a plain name.
package unnamed;

public final class EcdsaParameters {
    public final SignatureEncoding encoding;
    public final CurveType curve;
    public final CryptoOption hash;
    public final EcdsaVariant variant;

    /**
     * Has no null or curve-hash check, unlike Tink's builder.
     */
    public EcdsaParameters(SignatureEncoding encoding, CurveType curve, CryptoOption hash, EcdsaVariant variant) {
        this.encoding = encoding;
        this.curve = curve;
        this.hash = hash;
        this.variant = variant;
    }
}
