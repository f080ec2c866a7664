/*
 * Converts between Java strings and UTF-8 bytes, keeping no state between calls. decode turns a
 * byte range into a String and throws ProtoParseException on malformed input. encode writes a
 * String into a byte range and returns the offset after the last byte written. validateBytes
 * returns 0 for well-formed bytes, -1 for malformed ones, or another value when the input ends
 * mid-character. Each method first runs a tight ASCII loop, then switches to branching on each
 * lead byte.
 */
package unnamed;

public class Utf8Codec extends CharsetCoder {

    @Override
    public final String decode(byte[] buf, int index, int size) throws ProtoParseException {
        // The OR is negative only if index, size or the bytes left after the range is negative.
        // For example, length 10, index 8 and size 4 give -2 and throw.
        if ((index | size | buf.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    buf.length, index, size));
        }

        int offset = index;
        final int limit = offset + size;

        // Copy the leading ASCII run straight into the char array.
        final char[] resultArr = new char[size];
        // size chars always suffice, because each byte yields at most one char and a 4-byte
        // sequence yields only two.
        int resultPos;
        for (resultPos = 0; offset < limit; resultPos++) {
            byte b = buf[offset];
            if (b >= 0) {
                offset++;
                resultArr[resultPos] = (char) b;
            } else {
                break;
            }
        }

        // The rest of the string is encoded as 1 - 4 bytes per character
        while (offset < limit) {
            byte b1 = buf[offset++];
            if (b1 >= 0) {
                // 1 byte, 7 bits: 0xxxxxxx
                resultArr[resultPos++] = (char) b1;
                while (offset < limit) {
                    b1 = buf[offset];
                    if (b1 < 0) {
                        break;
                    }
                    offset++;
                    resultArr[resultPos++] = (char) b1;
                }
            } else if (b1 < (byte) 0xe0) {
                // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                if (offset >= limit) {
                    throw ProtoParseException.invalidUtf8();
                }
                // A stray continuation byte 0x80-0xBF or an overlong lead 0xC0-0xC1 also reaches
                // this branch and fails the b1 < 0xc2 test.
                byte b2 = buf[offset++];
                if (b1 < (byte) 0xc2 || AppUtils.isUtf8LeadByte(b2)) {
                    throw ProtoParseException.invalidUtf8(); // Illegal trailing byte or overlong
                }
                // For example, C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
                resultArr[resultPos++] = (char) (((b1 & 0x1f) << 6) | (b2 & 0x3f));
            } else if (b1 < (byte) 0xf0) {
                // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                if (offset >= limit - 1) {
                    throw ProtoParseException.invalidUtf8();
                }
                // E0 with b2 below A0 is overlong, and ED with b2 of A0 or more would decode to a
                // surrogate in D800-DFFF.
                byte b2 = buf[offset++];
                byte b3 = buf[offset++];
                if (AppUtils.isUtf8LeadByte(b2) || (b1 == (byte) 0xe0 && b2 < (byte) 0xa0)
                        || (b1 == (byte) 0xed && b2 >= (byte) 0xa0) || AppUtils.isUtf8LeadByte(b3)) {
                    throw ProtoParseException.invalidUtf8(); // Illegal trailing byte, overlong, or invalid code
                    // point
                }
                // For example, E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
                resultArr[resultPos++] = (char) (((b1 & 0x0f) << 12) | ((b2 & 0x3f) << 6) | (b3 & 0x3f));
            } else {
                // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                if (offset >= limit - 2) {
                    throw ProtoParseException.invalidUtf8();
                }
                byte b2 = buf[offset++];
                byte b3 = buf[offset++];
                byte b4 = buf[offset++];
                int codePoint = ((b1 & 0x07) << 18) | ((b2 & 0x3f) << 12) | ((b3 & 0x3f) << 6) | (b4 & 0x3f);
                // For a continuation b2, the shift test is zero only when the code point lands in
                // 0x10000-0x10FFFF. F0 needs b2 of at least 0x90, F4 needs b2 below 0x90, and
                // leads of F5 and up always fail.
                if (AppUtils.isUtf8LeadByte(b2) || (((b1 << 28) + b2 + 0x70) >> 30) != 0
                        || AppUtils.isUtf8LeadByte(b3) || AppUtils.isUtf8LeadByte(b4)) {
                    throw ProtoParseException.invalidUtf8(); // Illegal trailing byte, overlong, or invalid code
                    // point
                }
                // (cp >>> 10) + 0xD7C0 equals 0xD800 + ((cp - 0x10000) >> 10). For 0x1F600 this
                // gives D83D, and the low half 0x200 + 0xDC00 gives DE00.
                resultArr[resultPos++] = (char) ((codePoint >>> 10) + 0xd7c0); // High surrogate
                resultArr[resultPos++] = (char) ((codePoint & 0x3ff) + 0xdc00);// Low surrogate
            }
        }

        // resultPos can be below size, so only the filled part of the array is used.
        return new String(resultArr, 0, resultPos);
    }

    @Override
    public final int encode(String str, byte[] buf, int offset, int length) {
        final int len = str.length();
        // length counts the bytes available from offset and limit is the exclusive end; the method
        // returns the next free offset, not a byte count.
        final int limit = offset + length;
        int sz = 0;

        // Optimize for 100% ASCII (Hotspot loves small simple top-level loops like this).
        // This simple loop stops when we encounter a char >= 0x80 (i.e. non-ASCII).
        while (sz < len && (sz + offset) < limit) {
            final int c = str.charAt(sz);
            if (c >= 0x80) {
                break;
            }
            buf[offset + sz] = (byte) c;
            sz++;
        }

        // Every char was ASCII and fit, so the end offset is returned without the general loop.
        if (sz == len) {
            return offset + sz;
        }

        offset += sz;

        // If the ASCII loop stopped because the buffer was full, the first char here fits no
        // branch. It reaches the surrogate branch through offset > limit - 3 and throws.
        for (int j = sz; j < len; j++) {
            final char c = str.charAt(j);
            if (c < 0x80 && offset < limit) {
                // Encode 1-byte character (0xxxxxxx, 7 bits):
                buf[offset++] = (byte) c;
            } else if (c < 0x800 && offset <= limit - 2) {
                // Encode 2-byte character (110xxxxx 10xxxxxx, 11 bits):
                buf[offset++] = ((byte) (0xc0 | (c >>> 6)));
                // For example, U+00E9 writes 0xC0 | 3 = C3 and 0x80 | 0x29 = A9.
                buf[offset++] = ((byte) (0x80 | (c & 0x3F)));
            } else if ((c >= Character.MIN_SURROGATE && Character.MAX_SURROGATE >= c) || offset > limit - 3) {
                // Surrogate, or no room left for a 3-byte character.
                if (offset <= (limit - 4)) {
                    // offset > limit - 3 also means offset > limit - 4, so only a surrogate with
                    // room for 4 bytes gets here.
                    if ((j + 1) != str.length()) {
                        char low = str.charAt(j + 1);
                        if (Character.isSurrogatePair(c, low)) {
                            // Encode 4-byte code point (11110xxx 10xxxxxx10xxxxxx10xxxxxx, 21 bits).
                            final int codePoint = Character.toCodePoint(c, low);
                            // 0xf << 4 is F0; for example, U+1F600 writes F0 9F 98 80.
                            buf[offset++] = ((byte) ((0xf << 4) | (codePoint >>> 18)));
                            buf[offset++] = ((byte) (0x80 | ((codePoint >>> 12) & 0x3F)));
                            buf[offset++] = ((byte) (0x80 | ((codePoint >>> 6) & 0x3F)));
                            buf[offset++] = ((byte) (0x80 | (codePoint & 0x3F)));

                            j++;
                            continue;
                        }
                        j++;
                    }
                    throw new UnpairedSurrogateException((j - 1), len);
                } else {
                    // With too little room, a lone surrogate is reported as unpaired. Any other
                    // char, or a valid pair, gives ArrayIndexOutOfBoundsException.
                    if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
                        if ((j + 1) != str.length() && Character.isSurrogatePair(c, str.charAt(j + 1))) {
                        } else {
                            throw new UnpairedSurrogateException(j, len); // Unpaired or low surrogate
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + offset);
                }
            } else {
                // Encode 3-byte character (1110xxxx 10xxxxxx 10xxxxxx, 16 bits).
                buf[offset++] = ((byte) (0xe0 | (c >>> 12)));
                buf[offset++] = ((byte) (0x80 | ((c >>> 6) & 0x3F)));
                buf[offset++] = ((byte) (0x80 | (c & 0x3F)));
            }
        }
        return offset;
    }

    @Override
    public final int validateBytes(byte[] buf, int offset, int length) {
        // Here length is the end index compared directly with index, not a count added to offset
        // as in encode.
        int index = offset;

        // ASCII fast-pass. Tight loop checking the sign bit.
        while (index < length && buf[index] >= 0) {
            index++;
        }
        if (index >= length) { // ASCII string consumed the whole buffer.
            return 0;
        }

        // Non-ASCII fallback. Uses a branch-per-byte.
        while (index < length) {
            int b = buf[index++];
            if (b < 0) {
                if (b < (byte) 0xe0) {
                    // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                    if (index >= length) {
                        return b; // Truncated, the lead byte is returned
                    }
                    // Lead bytes below C2, whether stray continuations or overlong, fall through
                    // to the -1 return.
                    if (b >= (byte) 0xc2) {
                        b = buf[index];
                        // As signed bytes, 0x80-0xBF are exactly the values no greater than (byte)
                        // 0xbf, so one compare checks for a continuation byte here and in each
                        // later test.
                        if (b <= (byte) 0xbf) {
                            index++;
                            continue;
                        }
                    }
                } else if (b < (byte) 0xf0) {
                    // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                    if (index >= length - 1) {
                        // Fewer than two bytes follow the lead, and the result comes from
                        // Utf8.getUtf8Continuation.
                        return Utf8.getUtf8Continuation(buf, index, length);
                    }

                    int b2 = buf[index++];
                    // Same E0 overlong and ED surrogate limits as in decode.
                    if (b2 <= (byte) 0xbf && (b != (byte) 0xe0 || b2 >= (byte) 0xa0) && (b != (byte) 0xed
                            || b2 < (byte) 0xa0)) {
                        b = buf[index];
                        if (b <= (byte) 0xbf) {
                            index++;
                            continue;
                        }
                    }
                } else {
                    // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                    if (index < length - 2) {
                        int b2 = buf[index++];
                        // Same range test as in decode, limiting the code point to
                        // 0x10000-0x10FFFF.
                        if (b2 <= (byte) 0xbf && (((b << 28) + b2 + 0x70) >> 30) == 0) {
                            b = buf[index++];
                            if (b <= (byte) 0xbf) {
                                b = buf[index];
                                if (b <= (byte) 0xbf) {
                                    index++;
                                    continue;
                                }
                            }
                        }
                    } else {
                        // Truncated
                        return Utf8.getUtf8Continuation(buf, index, length);
                    }
                }
                // Every failed check in the three branches falls through to here.
                return -1; // Malformed
            }
        }
        return 0;
    }
}
