// Stand-in for OkHttp's AndroidLog logger tables (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LogTags {
    public static final CopyOnWriteArraySet configuredLoggers = new CopyOnWriteArraySet();
    public static final Map tagMapping = new LinkedHashMap();

    static {
        tagMapping.put("com.squareup.okhttp3", "OkHttp");
        tagMapping.put("okhttp3.OkHttpClient", "okhttp.OkHttpClient");
        tagMapping.put("okhttp3.internal.http2.Http2", "okhttp.Http2");
        tagMapping.put("okhttp3.internal.concurrent.TaskRunner", "okhttp.TaskRunner");
    }
}
