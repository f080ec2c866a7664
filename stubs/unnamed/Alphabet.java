// Stand-in for Guava BaseEncoding.Alphabet (com.google.guava:guava) under a plain name.
package unnamed;

public final class Alphabet {
    public final char[] chars;

    /**
     * No duplicate check here, unlike Guava, which rejects an alphabet with repeated characters.
     */
    public Alphabet(char[] chars) {
        this.chars = chars;
    }

    public int indexOf(char c) throws DecodingException {
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                return i;
            }
        }
        throw new DecodingException("Unrecognized character: " + c);
    }
}
