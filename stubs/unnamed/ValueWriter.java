// Stand-in for Firebase encoders' ValueEncoderContext (com.google.firebase:firebase-encoders), under a plain name.
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter write(String value) throws IOException;
}
