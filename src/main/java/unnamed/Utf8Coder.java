/*
 * Converts between UTF-8 bytes and Java strings. decodeUtf8 copies a leading ASCII run directly,
 * then decodes each multi-byte sequence by its lead byte, checking the following bytes and
 * reporting malformed input through ErrorReporter.fail before returning null. encodeUtf8 writes
 * into a caller-given range of a byte array and returns the index just past the last byte. It
 * hands strings with unpaired surrogates to Utf8Codec2.writeUtf8.
 */
package unnamed;

public final class Utf8Coder extends Utf8Codec2 {
    /**
     * Decodes the size bytes starting at offset into a String.
     */
    @Override
    public final String decodeUtf8(byte[] bytes, int offset, int size) {
        // ORing the three values sets the sign bit if any is negative, so one test catches a
        // negative offset, a negative size or a range running past the array.
        if ((offset | size | (bytes.length - offset - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, size));
        }
        int limit = offset + size;
        // size chars always suffice, because each byte yields at most one char and a four-byte
        // sequence yields two.
        char[] resultChars = new char[size];
        int index = 0;
        // Fast path: copy bytes as chars until the first one with the high bit set.
        while (offset < limit) {
            byte b = bytes[offset];
            if (b < 0) {
                break;
            }
            offset++;
            resultChars[index] = (char) b;
            index++;
        }
        while (offset < limit) {
            int offset2 = offset + 1;
            byte firstByte = bytes[offset];
            // An ASCII byte between multi-byte sequences re-enters a tight ASCII loop.
            if (firstByte >= 0) {
                offset = offset2;
                resultChars[index] = (char) firstByte;
                index++;
                while (true) {
                    if (offset >= limit) {
                        break;
                    }
                    byte nextByte = bytes[offset];
                    if (nextByte < 0) {
                        break;
                    }
                    offset++;
                    resultChars[index] = (char) nextByte;
                    index++;
                }
            } else if (firstByte < -32) {
                if (offset2 < limit) {
                    offset = offset2 + 1;
                    byte secondByte = bytes[offset2];
                    int index2 = index + 1;
                    // Leads below -32 are 0x80 to 0xDF; those below -62 are continuation bytes or
                    // the overlong leads 0xC0 and 0xC1, and they fail, as does a second byte
                    // flagged by AppUtils.isUtf8LeadByte.
                    if (firstByte < -62 || AppUtils.isUtf8LeadByte(secondByte)) {
                        ErrorReporter.fail("Protocol message had invalid UTF-8.");
                        return null;
                    }
                    // E.g. 0xC3 0xA9 gives (3 << 6) | 41 = 233, U+00E9.
                    resultChars[index] = (char) ((secondByte & 63) | ((firstByte & 31) << 6));
                    index = index2;
                } else {
                    ErrorReporter.fail("Protocol message had invalid UTF-8.");
                    return null;
                }
            } else if (firstByte < -16) {
                // A lead from 0xE0 to 0xEF needs two more bytes inside the range.
                if (offset2 < limit - 1) {
                    int offset3 = offset2 + 1;
                    byte secondByte = bytes[offset2];
                    int offset4 = offset3 + 1;
                    byte thirdByte = bytes[offset3];
                    int resultIndex = index + 1;
                    // 0xE0 with a second byte below 0xA0 is overlong, and 0xED with 0xA0 or above
                    // would encode a surrogate; both fail.
                    if (AppUtils.isUtf8LeadByte(secondByte) ||
                            (firstByte == -32 && secondByte < -96) ||
                            (firstByte == -19 && secondByte >= -96) ||
                            AppUtils.isUtf8LeadByte(thirdByte)) {
                        ErrorReporter.fail("Protocol message had invalid UTF-8.");
                        return null;
                    }
                    // E.g. 0xE2 0x82 0xAC gives (2 << 12) | (2 << 6) | 44 = 0x20AC.
                    resultChars[index] = (char) (((firstByte & 15) << 12) | ((secondByte & 63) << 6) | (thirdByte & 63));
                    offset = offset4;
                    index = resultIndex;
                } else {
                    ErrorReporter.fail("Protocol message had invalid UTF-8.");
                    return null;
                }
            } else {
                // Leads from 0xF0 up need three more bytes.
                if (offset2 < limit - 2) {
                    byte secondByte = bytes[offset2];
                    byte thirdByte = bytes[offset2 + 1];
                    byte fourthByte = bytes[offset2 + 2];
                    offset = offset2 + 3;
                    int offset5 = index + 1;
                    // The shifted sum is zero only when the lead and second byte give a code point
                    // from U+10000 to U+10FFFF, so overlong forms and values past the Unicode
                    // range fail.
                    if (AppUtils.isUtf8LeadByte(secondByte) || (((firstByte << 28) + (secondByte + 112)) >> 30) != 0
                            || AppUtils.isUtf8LeadByte(thirdByte) || AppUtils.isUtf8LeadByte(fourthByte)) {
                        ErrorReporter.fail("Protocol message had invalid UTF-8.");
                        return null;
                    }
                    // E.g. 0xF0 0x9F 0x98 0x80 gives 0x1F600. Adding 55232, which is 0xD800 minus
                    // 0x40, to 0x1F600 >>> 10 = 125 gives the high surrogate 0xD83D, and the low
                    // surrogate is 0xDC00 + 512 = 0xDE00.
                    int codePoint = ((firstByte & 7) << 18)
                            | ((secondByte & 63) << 12)
                            | ((thirdByte & 63) << 6)
                            | (fourthByte & 63);
                    // Supplementary code point: stored as a high and a low surrogate
                    resultChars[index] = (char) ((codePoint >>> 10) + 55232);
                    // index moves past both slots, while offset5 still names the low-surrogate
                    // slot.
                    index += 2;
                    resultChars[offset5] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
                } else {
                    ErrorReporter.fail("Protocol message had invalid UTF-8.");
                    return null;
                }
            }
        }
        // index counts the chars written, which can be fewer than size.
        return new String(resultChars, 0, index);
    }

    /**
     * Writes inString into outBytes from offset up to offset + size and returns the index after
     * the last byte written.
     */
    @Override
    public final int encodeUtf8(String inString, byte[] outBytes, int offset, int size) {
        int inStringLength = inString.length();
        int outIndex = offset + size;
        int index = 0;
        // ASCII fast path, bounded by both the string length and the output range.
        while (index < inStringLength && index + offset < outIndex) {
            char c = inString.charAt(index);
            if (c >= 128) {
                break;
            }
            outBytes[index + offset] = (byte) c;
            index++;
        }
        // All chars were ASCII and fit, so the end index is offset plus the length.
        if (index == inStringLength) {
            return offset + inStringLength;
        }
        int outIndex2 = offset + index;
        for (; index < inStringLength; index++) {
            int codePoint;
            char c = inString.charAt(index);
            if (c < 128 && outIndex2 < outIndex) {
                outBytes[outIndex2] = (byte) c;
                outIndex2++;
            } else if (c < 2048 && outIndex2 <= outIndex - 2) {
                int outIndex3 = outIndex2 + 1;
                outBytes[outIndex2] = (byte) ((c >>> 6) | 960);
                outIndex2 = outIndex3 + 1;
                outBytes[outIndex3] = (byte) ((c & '?') | 128);
            } else {
                // Non-surrogate chars from 2048 up take three bytes; 480 likewise leaves 0xE0 in
                // the low byte, so U+20AC gives 0xE2 0x82 0xAC.
                if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && outIndex2 <= outIndex - 3) {
                    int outIndex4 = outIndex2 + 1;
                    outBytes[outIndex2] = (byte) ((c >>> 12) | 480);
                    int outIndex5 = outIndex4 + 1;
                    outBytes[outIndex4] = (byte) ((((c >>> 6) & '?') | 128) >>> 0);
                    outIndex2 = outIndex5 + 1;
                    outBytes[outIndex5] = (byte) (((c & '?') | 128) >>> 0);
                } else if (outIndex2 <= outIndex - 4) {
                    index++;
                    if (index != inString.length()) {
                        char surrogateLowChar = inString.charAt(index);
                        if (Character.isSurrogatePair(c, surrogateLowChar)) {
                            codePoint = Character.toCodePoint(c, surrogateLowChar);
                            int i7 = outIndex2 + 1;
                            outBytes[outIndex2] = (byte) ((codePoint >>> 18) | 240);
                            int i8 = i7 + 1;
                            outBytes[i7] = (byte) (((codePoint >>> 12) & 63) | 128);
                            int i9 = i8 + 1;
                            outBytes[i8] = (byte) (((codePoint >>> 6) & 63) | 128);
                            outIndex2 = i9 + 1;
                            outBytes[i9] = (byte) ((codePoint & 63) | 128);
                            continue;
                        }
                    }
                    return Utf8Codec2.writeUtf8(inString, outBytes, offset, size);
                } else {
                    // Out of room: an unpaired surrogate still goes to Utf8Codec2.writeUtf8, and
                    // any other char throws.
                    if (Character.MIN_SURROGATE <= c) {
                        if (c <= Character.MAX_SURROGATE && ((index + 1 == inString.length() || !Character.isSurrogatePair(c, inString.charAt(index + 1))))) {
                            return Utf8Codec2.writeUtf8(inString, outBytes, offset, size);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
            }
        }
        // The index just past the last byte written.
        return outIndex2;
    }
}
