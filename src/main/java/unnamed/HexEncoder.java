/*
 * Encodes bytes as two characters each from a 16-character alphabet using a precomputed table, and
 * decodes character pairs back into bytes.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseCodec {
    /**
     * Entries 0–255 hold each byte's high-nibble character and entries 256–511 its low-nibble one;
     * e.g. byte 0xAB reads chars[10] at index 171 and chars[11] at index 427.
     */
    public final char[] hexChars = new char[512];

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        FileUtils.checkArgument(chars.length == 16);
        for (int i = 0; i < 256; ++i) {
            this.hexChars[i] = chars[i >>> 4];
            this.hexChars[i | 0x100] = chars[i & 0x0F];
        }
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
        FileUtils.checkRange(0, len, bytes.length);
        for (int i = 0; i < len; ++i) {
            int b = bytes[i] & 0xFF;
            target.append(this.hexChars[b]);
            target.append(this.hexChars[b | 0x100]);
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws DecodingException {
        // Odd lengths are rejected. Each iteration consumes a pair because i is also bumped inside
        // the loop, so "0aff" fills two bytes and returns 2.
        if (chars.length() % 2 == 1) {
            throw new DecodingException("Invalid input length " + chars.length());
        } else {
            int i = 0;
            for (; i < chars.length(); ++i) {
                Alphabet a = this.alphabet;
                target[i / 2] = (byte) ((a.indexOf(chars.charAt(i)) << 4) | a.indexOf(chars.charAt(i + 1)));
                ++i;
            }
            return i / 2;
        }
    }

    @Override
    public final BaseCodec createCodec(Alphabet alphabet, Character padding) {
        return new HexEncoder(alphabet);
    }
}
