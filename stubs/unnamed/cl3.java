// Stand-in for Tink (com.google.crypto.tink:tink-android) (protobuf-lite), InvalidProtocolBufferException under its obfuscated name.
package unnamed;

import java.io.IOException;

public class cl3 extends IOException {
    public cl3(String message) {
        super(message);
    }
}
