// Stand-in for Tink's ProtoKeySerialization (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class SerializedKey implements SerializedForm {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyMaterialKind keyMaterialType;
    public final PrefixType outputPrefix;
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ProtoBytes value, KeyMaterialKind keyMaterialType, PrefixType outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * Never throws; Tink's create rejects an id requirement that disagrees with the prefix.
     */
    public static SerializedKey create(String typeUrl, ProtoBytes value, KeyMaterialKind keyMaterialType, PrefixType outputPrefix, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, keyMaterialType, outputPrefix, idRequirement);
    }
}
