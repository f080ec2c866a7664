// Stand-in for Tink's LegacyKmsEnvelopeAeadKey (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KmsEnvelopeKeys implements CryptoKey {
    public final KmsEnvelopeParams parameters;
    public final Integer idRequirement;

    public KmsEnvelopeKeys(KmsEnvelopeParams parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    /**
     * Skips Tink's check that idRequirement matches the parameters.
     */
    public static KmsEnvelopeKeys create(KmsEnvelopeParams parameters, Integer idRequirement) {
        return new KmsEnvelopeKeys(parameters, idRequirement);
    }
}
