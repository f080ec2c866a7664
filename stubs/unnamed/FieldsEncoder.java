// Stand-in for Firebase Encoders' ObjectEncoder (com.google.firebase:firebase-encoders) under a plain name.
package unnamed;

import java.io.IOException;

public interface FieldsEncoder {
    void encode(Object value, Object context) throws IOException;
}
