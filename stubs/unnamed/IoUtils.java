// Stand-in for OkHttp's internal Util (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public final class IoUtils {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
