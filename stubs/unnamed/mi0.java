// Stand-in for Tink (com.google.crypto.tink:tink-android), util.Bytes under its obfuscated name.
package unnamed;

public final class mi0 {
    public final byte[] a;

    public mi0(byte[] bytes) {
        this.a = bytes;
    }
}
