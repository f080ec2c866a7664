// Stand-in for Firebase Encoders (com.google.firebase:firebase-encoders-proto), ProtobufDataEncoderContext under its obfuscated name.
package unnamed;

import java.io.OutputStream;
import java.util.HashMap;

/**
 * Only stores its arguments; the library class also encodes messages.
 */
public final class wr5 {
    public final OutputStream a;
    public final HashMap b;
    public final HashMap c;
    public final u35 d;

    public wr5(OutputStream stream, HashMap objectEncoders, HashMap valueEncoders, u35 fallbackEncoder) {
        this.a = stream;
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d = fallbackEncoder;
    }
}
