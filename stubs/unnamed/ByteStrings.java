// Stand-in for Okio ByteString companion (com.squareup.okio:okio), under a plain name.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    public static ByteString2 encodeUtf8(String text) {
        return new ByteString2(text.getBytes(StandardCharsets.UTF_8));
    }
}
