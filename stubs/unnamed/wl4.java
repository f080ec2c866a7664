// Stand-in for OkHttp (com.squareup.okhttp3:okhttp), MediaType under its obfuscated name.
package unnamed;

import java.nio.charset.Charset;

public final class wl4 {
    public final String mediaType;
    public final String charset;

    public wl4(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    public Charset a(Charset defaultValue) {
        try {
            return this.charset != null ? Charset.forName(this.charset) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
