// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (com.github.bumptech.glide:glide).
package unnamed;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
