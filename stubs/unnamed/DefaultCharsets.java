// Stand-in for OkHttp's default response body charset (com.squareup.okhttp3:okhttp).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
