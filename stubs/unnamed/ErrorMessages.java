// Stand-in for protobuf-lite's InvalidProtocolBufferException (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

import java.io.IOException;

public class ErrorMessages extends IOException {
    public ErrorMessages(String message) {
        super(message);
    }

    public static ErrorMessages invalidWireType() {
        return new ErrorMessages("Protocol message tag had invalid wire type.");
    }
}
