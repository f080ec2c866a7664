// Stand-in for Glide's DefaultImageHeaderParser.Reader (com.github.bumptech.glide:glide).
package unnamed;

import java.io.IOException;

public interface ByteReader {
    short readInt() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}
