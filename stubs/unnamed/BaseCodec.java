// Stand-in for Guava BaseEncoding.StandardBaseEncoding (com.google.guava:guava) under a plain name.
package unnamed;

import java.io.IOException;

public abstract class BaseCodec {
    public final Alphabet alphabet;
    public final Character padding;

    public BaseCodec(Alphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    public abstract void encode(StringBuilder target, byte[] bytes, int len) throws IOException;

    public abstract int decode(byte[] target, CharSequence chars) throws DecodingException;

    public abstract BaseCodec createCodec(Alphabet alphabet, Character padding);
}
