// Stand-in for Tink's RsaSsaPkcs1ProtoSerialization (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class Pkcs1Serialization {
    public static final PrefixConverter OUTPUT_PREFIX_CONVERTER = new PrefixConverter();

    public static PssPublicKeyProto toProtoKey(Pkcs1PublicKey key) {
        PssPublicKeyProto proto = new PssPublicKeyProto();
        proto.set(1, key.modulus);
        return proto;
    }
}
