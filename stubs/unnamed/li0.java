// Stand-in for Tink (com.google.crypto.tink:tink-android) (protobuf-lite), ByteString under its obfuscated name.
package unnamed;

public final class li0 {
    private final byte[] bytes;

    public li0(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return bytes.clone();
    }
}
