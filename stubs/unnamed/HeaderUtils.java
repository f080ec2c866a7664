// Stand-in for OkHttp's HttpHeaders helpers (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.util.List;

public final class HeaderUtils {
    public static void receiveHeaders(CookieStore cookies, RequestUrl url, HttpHeaders headers) {
        List<String> setCookies = headers.values("Set-Cookie");
        if (!setCookies.isEmpty()) {
            cookies.saveFromResponse(url, setCookies);
        }
    }

    public static boolean hasBody(HttpResponse response) {
        int code = response.code;
        // Skips OkHttp's HEAD and Content-Length or chunked checks.
        return response.body != null && (code < 100 || code >= 200) && code != 204 && code != 304;
    }
}
