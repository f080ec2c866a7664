// Stand-in for protobuf-lite's ByteString (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public final class ProtoBytes {
    public final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
