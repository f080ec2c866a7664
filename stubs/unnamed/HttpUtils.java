// Stand-in for OkHttp's internal host-header helper (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.net.URI;

public final class HttpUtils {
    public static String hostHeader(RequestUrl url, boolean includeDefaultPort) {
        URI uri = URI.create(url.url);
        String host = uri.getHost() != null && uri.getHost().contains(":") ? "[" + uri.getHost() + "]" : uri.getHost();
        int port = uri.getPort();
        boolean defaultPort = port == -1 || ("https".equals(uri.getScheme()) && port == 443) || ("http".equals(uri.getScheme()) && port == 80);
        // A missing port counts as default; OkHttp's HttpUrl always has one.
        return includeDefaultPort || !defaultPort ? host + ":" + (port == -1 ? ("https".equals(uri.getScheme()) ? 443 : 80) : port) : host;
    }
}
