/*
 * Holds one of two source types in a shared Object field, tagged kind 0 or 1. wrap encodes text as
 * US-ASCII bytes into a ByteString2.
 */
package unnamed;

public final class SourceWrapper {
    public final int kind;
    public final Object source;

    public SourceWrapper(PrimarySource primarySource) {
        this.kind = 0;
        // getClass() throws NullPointerException for a null primary source. The alternate
        // constructor has no such check.
        primarySource.getClass();
        this.source = primarySource;
    }

    public SourceWrapper(AlternateSource alternateSource) {
        this.kind = 1;
        this.source = alternateSource;
    }

    public static ByteString2 wrap(String text) {
        return new ByteString2(text.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }
}
