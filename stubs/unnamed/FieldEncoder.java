// Stand-in for Firebase Encoders' ValueEncoder (com.google.firebase:firebase-encoders), under a plain name.
package unnamed;

import java.io.IOException;

public interface FieldEncoder {
    void encode(Object value, Object context) throws IOException;
}
