// Stand-in for Tink's KmsEnvelopeAeadKey proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class EnvelopeKeyProto {
    public final int version;
    public final ProtoBytes params;

    public EnvelopeKeyProto(int version, ProtoBytes params) {
        this.version = version;
        this.params = params;
    }

    public static EnvelopeKeyProto parseFrom(ProtoBytes bytes, ProtoRegistries registry) throws ErrorMessages {
        // Registry ignored; unlike protobuf, empty input throws instead of giving a default key.
        if (bytes == null || bytes.bytes.length == 0) {
            throw new ErrorMessages("Empty KmsEnvelopeAeadKey");
        }
        byte[] params = new byte[bytes.bytes.length - 1];
        System.arraycopy(bytes.bytes, 1, params, 0, params.length);
        return new EnvelopeKeyProto(bytes.bytes[0], new ProtoBytes(params));
    }

    public int getVersion() {
        return this.version;
    }

    public ProtoBytes getParams() {
        return this.params;
    }

    @Override
    public String toString() {
        return "KmsEnvelopeAeadKey{version=" + this.version + "}";
    }
}
