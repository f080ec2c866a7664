// Stand-in for Firebase encoders' Encoder (com.google.firebase:firebase-encoders), under a plain name.
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object target) throws IOException;
}
