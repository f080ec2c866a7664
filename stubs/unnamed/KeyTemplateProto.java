// Stand-in for Tink's KeyTemplate proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyTemplateProto {
    public final String typeUrl;
    public final ProtoBytes value;
    public final PrefixType outputPrefixType;

    /**
     * The constructor is public, unlike generated protobuf messages, which are built only through
     * their builder.
     */
    public KeyTemplateProto(String typeUrl, ProtoBytes value, PrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public static KeyTemplateProtoBuilder newBuilder() {
        return new KeyTemplateProtoBuilder();
    }

    public String getTypeUrl() {
        return this.typeUrl;
    }

    public ProtoBytes getValue() {
        return this.value;
    }

    public PrefixType getOutputPrefixType() {
        return this.outputPrefixType;
    }
}
