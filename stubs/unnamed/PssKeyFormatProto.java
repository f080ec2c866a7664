// Stand-in for Tink's RsaSsaPssKeyFormat proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.nio.ByteBuffer;

public final class PssKeyFormatProto extends ProtoFields {
    public static ProtoMessageBase newBuilder() {
        return new ProtoMessageBase(new PssKeyFormatProto());
    }

    public static void setParams(PssKeyFormatProto format, PssParamsProto params) {
        format.set(1, params.toBytes());
    }

    public static void setModulusSizeInBits(PssKeyFormatProto format, int bits) {
        // The size is stored as four big-endian bytes, where protobuf would encode a varint.
        format.set(2, new ProtoBytes(ByteBuffer.allocate(4).putInt(bits).array()));
    }

    public static void setPublicExponent(PssKeyFormatProto format, ProtoBytes exponent) {
        format.set(3, exponent);
    }
}
