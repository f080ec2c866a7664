/*
 * Provides UTF-8 helpers. utf8Length counts the encoded bytes of a String without encoding it.
 * getUtf8Continuation packs the byte just before offset and up to two following bytes into one
 * int, or returns -1 when a byte fails its range check. The static initializer picks the codec
 * strategy once: UnsafeUtf8Codec when both unsafe access features exist off Android, otherwise
 * Utf8Codec.
 */
package unnamed;

public abstract class Utf8
{
  public static final CharsetCoder strategy;

  public static int getUtf8Continuation(byte[] buffer, int offset, int length) {
    byte b = buffer[offset - 1];
    // remaining is the number of bytes after offset and must be 0, 1 or 2; any other value throws
    // AssertionError.
    int remaining = length - offset;
    if (remaining != 0) {
      if (remaining != 1) {
        if (remaining != 2)
          throw new AssertionError();

        return threeByteSequence(b, buffer[offset], buffer[offset + 1]);
      }

      return twoByteSequence(b, buffer[offset]);
    }

    if (b > -12) {
      return -1;
    }
    return b;
  }

  public static int utf8Length(String seq)
  {
    int utf16Length = seq.length();

    int index;
    // Skips the leading ASCII run, whose chars are already counted at one byte each by starting
    // from utf16Length.
    for (index = 0; index < utf16Length && seq.charAt(index) < 128; ++index);


    int utf8Length = utf16Length;

    while (index < utf16Length) {
      char c = seq.charAt(index);
      if (c < '\u0800') {
        // (127 - c) >>> 31 is 1 only for c above 127; for example 'é' (233) adds one byte, giving
        // two in total.
        utf8Length += 127 - c >>> 31;
        ++index;
      } else {
        int length = seq.length();

        int extra;
        for (extra = 0; index < length; ++index) {
          char c2 = seq.charAt(index);
          if (c2 < '\u0800') {
            extra += 127 - c2 >>> 31;
          } else {
            // Chars from U+0800 add two bytes over their baseline one. A surrogate pair adds two
            // here and skips its low half, giving four bytes for its two chars.
            extra += 2;
            if ('\ud800' <= c2 && c2 <= '\udfff') {
              // A lone or reversed surrogate yields a code point below the supplementary range and
              // throws UnpairedSurrogateException.
              if (Character.codePointAt(seq, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                throw new UnpairedSurrogateException(index, length);
              }
              ++index;
            }
          }
        }

        utf8Length += extra;
        break;
      }
    }

    // The count only grows from utf16Length, so a smaller value means int wraparound; adding 2^32
    // recovers the true length for the message.
    if (utf8Length < utf16Length) {
      long overflowLength = utf8Length + 4294967296L;
      StringBuilder message = new StringBuilder("UTF-8 length does not fit in int: ");
      message.append(overflowLength);
      throw new IllegalArgumentException(message.toString());
    } else {
      return utf8Length;
    }
  }

  public static int twoByteSequence(int b, int byte2) {
    if (b > -12 || byte2 > -65)
      return -1;

    return b ^ byte2 << 8;
  }

  public static int threeByteSequence(int b, int byte2, int byte3) {
    if (b > -12 || byte2 > -65 || byte3 > -65)
      return -1;

    return b ^ byte2 << 8 ^ byte3 << 16;
  }

  static {
    if (UnsafeAccess.arrayAccessAvailable && UnsafeAccess.memoryAccessAvailable && !PlatformInfo.isAndroid()) {
      strategy = new UnsafeUtf8Codec();
    } else {
      strategy = new Utf8Codec();
    }
  }
}
