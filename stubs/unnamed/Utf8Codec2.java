// Stand-in for protobuf-lite's Utf8.Processor (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;

public abstract class Utf8Codec2 {
    public abstract String decodeUtf8(byte[] bytes, int offset, int size);

    public abstract int encodeUtf8(String in, byte[] out, int offset, int length);

    public static int writeUtf8(String in, byte[] out, int offset, int length) {
        CharBuffer chars = CharBuffer.wrap(in);
        ByteBuffer bytes = ByteBuffer.wrap(out, offset, length);
        CoderResult result = StandardCharsets.UTF_8.newEncoder().encode(chars, bytes, true);
        if (result.isError()) {
            // A plain IllegalArgumentException is thrown, where protobuf throws its
            // UnpairedSurrogateException subclass.
            throw new IllegalArgumentException("Unpaired surrogate at index " + chars.position() + " of " + in.length());
        }
        if (result.isOverflow()) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        return bytes.position();
    }
}
