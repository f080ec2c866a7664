// Stand-in for Tink's AesGcmParameters (com.google.crypto:tink), under a plain name.
package unnamed;

public final class AeadParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final CryptoOption variant;

    /**
     * Accepts any sizes, whereas Tink's builder rejects invalid key, IV and tag sizes.
     */
    public AeadParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, CryptoOption variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
