// Stand-in for Tink's KeyTemplate proto builder (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyTemplateProtoBuilder {
    private String typeUrl = "";
    private ProtoBytes value = new ProtoBytes(new byte[0]);
    private PrefixType outputPrefixType = PrefixType.UNKNOWN_PREFIX;

    /**
     * Setters return void; protobuf builder setters return the builder.
     */
    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setValue(ProtoBytes value) {
        this.value = value;
    }

    public void setOutputPrefixType(PrefixType outputPrefixType) {
        this.outputPrefixType = outputPrefixType;
    }

    public KeyTemplateProto build() {
        return new KeyTemplateProto(this.typeUrl, this.value, this.outputPrefixType);
    }
}
