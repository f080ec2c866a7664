// Stand-in for Tink's RsaSsaPssProtoSerialization (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public final class PssSerialization {
    public static final PrefixConverter OUTPUT_PREFIX_CONVERTER = new PrefixConverter();

    public static ProtoBytes encodeBigInteger(BigInteger value) {
        return new ProtoBytes(value.toByteArray());
    }

    public static PssPublicKeyProto toProtoPublicKey(HolderOwner key) {
        // Only the parameters are written, as field 1, while Tink's public key proto also carries
        // a version, the modulus and the exponent.
        PssPublicKeyProto proto = new PssPublicKeyProto();
        if (key.itemInfo instanceof PssParameters) {
            proto.set(1, toProtoParams((PssParameters) key.itemInfo).toBytes());
        }
        return proto;
    }

    public static PssParamsProto toProtoParams(PssParameters parameters) {
        PssParamsProto proto = new PssParamsProto();
        proto.set(1, new ProtoBytes(ByteBuffer.allocate(4).putInt(parameters.modulusSizeBits).array()));
        return proto;
    }
}
