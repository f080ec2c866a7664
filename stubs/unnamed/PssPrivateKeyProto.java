// Stand-in for Tink's RsaSsaPssPrivateKey proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class PssPrivateKeyProto extends ProtoFields {
    public static ProtoMessageBase newBuilder() {
        return new ProtoMessageBase(new PssPrivateKeyProto());
    }

    public static void setDefaultVersion(PssPrivateKeyProto key) {
        // Version zero is kept as a single zero byte here; Tink's proto field is a uint32 varint.
        key.set(1, new ProtoBytes(new byte[]{0}));
    }

    public static void setPublicKey(PssPrivateKeyProto key, PssPublicKeyProto publicKey) {
        key.set(2, publicKey.toBytes());
    }

    public static void setPrivateExponent(PssPrivateKeyProto key, ProtoBytes value) {
        key.set(3, value);
    }

    public static void setPrimeP(PssPrivateKeyProto key, ProtoBytes value) {
        key.set(4, value);
    }

    public static void setPrimeQ(PssPrivateKeyProto key, ProtoBytes value) {
        key.set(5, value);
    }

    public static void setPrimeExponentP(PssPrivateKeyProto key, ProtoBytes value) {
        key.set(6, value);
    }

    public static void setPrimeExponentQ(PssPrivateKeyProto key, ProtoBytes value) {
        key.set(7, value);
    }

    public static void setCrtCoefficient(PssPrivateKeyProto key, ProtoBytes value) {
        key.set(8, value);
    }
}
