// Stand-in for OkHttp's hex digit parsing (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class HexChars {
    public static int digitValue(char c) {
        return Character.digit(c, 16);
    }
}
