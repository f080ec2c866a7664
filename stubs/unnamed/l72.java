// Stand-in for Firebase Encoders (com.google.firebase:firebase-encoders-proto), ObjectEncoder under its obfuscated name.
package unnamed;

import java.io.IOException;

public interface l72 {
    void a(Object value, wr5 context) throws IOException;
}
