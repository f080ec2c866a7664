// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), InvalidProtocolBufferException under a plain name.
package unnamed;

import java.io.IOException;

public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
