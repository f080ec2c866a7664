// Stand-in for Guava BaseEncoding.DecodingException (com.google.guava:guava) under a plain name.
package unnamed;

import java.io.IOException;

public class DecodingException extends IOException {
    public DecodingException(String message) {
        super(message);
    }
}
