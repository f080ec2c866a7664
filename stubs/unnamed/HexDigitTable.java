// Stand-in for OkHttp's HttpUrl hex digit table (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class HexDigitTable {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
