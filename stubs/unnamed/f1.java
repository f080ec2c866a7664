// Stand-in for Tink (com.google.crypto.tink:tink-android) (protobuf-lite), AbstractMessageLite under its obfuscated name.
package unnamed;

public abstract class f1 {
    public abstract byte[] e();
}
