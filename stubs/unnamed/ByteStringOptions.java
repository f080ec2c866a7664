// Stand-in for Okio's Options (com.squareup.okio:okio), a set of ByteStrings to select from, under a plain name.
package unnamed;

public final class ByteStringOptions {
    public final ByteString2[] byteStrings;

    public ByteStringOptions(ByteString2[] byteStrings) {
        this.byteStrings = byteStrings;
    }

    public static ByteStringOptions of(ByteString2... byteStrings) {
        return new ByteStringOptions(byteStrings.clone());
    }
}
