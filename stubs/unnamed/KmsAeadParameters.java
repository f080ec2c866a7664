// Stand-in for Tink's LegacyKmsAeadParameters (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KmsAeadParameters extends ItemInfo2 {
    public final String keyUri;

    public KmsAeadParameters(String keyUri, Object variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return this.variant != PrefixType.RAW;
    }
}
