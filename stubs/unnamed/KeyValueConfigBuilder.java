// Stand-in for the protobuf-lite builder of Tink's HmacKey (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyValueConfigBuilder extends MessageBuilder {
    public KeyValueConfigBuilder(KeyValueConfig message) {
        super(message);
    }
}
