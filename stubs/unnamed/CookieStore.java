// Stand-in for OkHttp's CookieJar (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.util.List;

public interface CookieStore {
    void saveFromResponse(RequestUrl url, List<String> cookies);
}
