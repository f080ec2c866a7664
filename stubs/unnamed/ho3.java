// Stand-in for Tink (com.google.crypto.tink:tink-android), JsonKeysetReader under its obfuscated name.
package unnamed;

import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ho3 {
    public static final Charset b = StandardCharsets.UTF_8;
    public ByteArrayInputStream a_2;

    public static f1 b(JsonObject json) throws lo3 {
        // This always throws, unlike Tink, which parses the JSON keyset.
        throw new lo3("JSON keysets are not available");
    }
}
