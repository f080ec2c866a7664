// Stand-in for kotlinx.serialization's Json (kotlinx-serialization-json), under a plain name; element values are handed on to Gson.
package unnamed;

import com.google.gson.Gson;

public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat();
    public final Gson gson = new Gson();
}
