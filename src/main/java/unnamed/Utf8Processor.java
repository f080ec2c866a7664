package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Utf8Processor extends Utf8Codec2 {
  @Override
  public final int encodeUtf8(String in, byte[] out, int offset, int length) {
    return Utf8Codec2.writeUtf8(in, out, offset, length);
  }

  @Override
  public final String decodeUtf8(byte[] buffer, int offset, int size) {
    String str = new String(buffer, offset, size, StandardCharsets.UTF_8);
    // See if the round trip to String and back to bytes contains any unicode
    // replacement characters; if so, treat it as an error.
    if (str.indexOf('\ufffd') >= 0) {
      byte[] strBytes = str.getBytes(StandardCharsets.UTF_8);
      byte[] bytes = Arrays.copyOfRange(buffer, offset, offset + size);
      // Input that really contains U+FFFD re-encodes to the same bytes and passes. Only bytes that
      // change on the round trip count as invalid.
      if (!Arrays.equals(strBytes, bytes)) {
        ErrorReporter.fail("Protocol message had invalid UTF-8.");
        return null;
      }
    }
    return str;
  }
}
