// Stand-in for Firebase Encoders' ValueEncoderContext (com.google.firebase:firebase-encoders), under a plain name.
package unnamed;

import java.io.IOException;

public interface EncoderOutput {
    EncoderOutput add(boolean value) throws IOException;
}
