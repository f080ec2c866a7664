// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KmsEnvelopeParams extends ItemInfo2 {
    public final ProtoBytes format;

    public KmsEnvelopeParams(ProtoBytes format, Object variant) {
        this.format = format;
        this.variant = variant;
    }

    public static KmsEnvelopeParams fromProto(ProtoBytes format, PrefixType prefix) {
        return new KmsEnvelopeParams(format, KmsVariants.fromOutputPrefix(prefix));
    }

    @Override
    public boolean hasIdRequirement() {
        return this.variant != PrefixType.RAW;
    }
}
