// Stand-in for Tink (com.google.crypto.tink:tink-android), ProtoKeySerialization under its obfuscated name.
package unnamed;

public final class or5 {
    public final String a;
    public final Object b;
    public final li0 c;
    public final bq3 d;
    public final y95 e;
    public final Integer f;

    public or5(String typeUrl, li0 value, bq3 materialType, y95 prefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.b = typeUrl;
        this.c = value;
        this.d = materialType;
        this.e = prefixType;
        this.f = idRequirement;
    }

    public static or5 a(String typeUrl, li0 value, bq3 materialType, y95 prefixType, Integer idRequirement) {
        // Nothing checks idRequirement against the prefix type here, while Tink's create throws
        // when the two disagree.
        return new or5(typeUrl, value, materialType, prefixType, idRequirement);
    }
}
