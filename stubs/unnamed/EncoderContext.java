// Stand-in for Firebase Encoders' ObjectEncoderContext (com.google.firebase:firebase-encoders) under a plain name.
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldName field, Object value) throws IOException;
}
