package unnamed;

import java.net.URI;

/**
 * The setting that points the content hosts the code names (*.example) at this machine: the system
 * property launcher.content.server holds a base address (http://127.0.0.1:PORT); when it is set, a URL of
 * such a host becomes BASE/HOST/PATH. Unset, every URL stays as it is.
 */
public final class ContentServerSetting {
    public static final String PROPERTY = "launcher.content.server";

    public static String url(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        try {
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (host == null || !host.endsWith(".example")) {
                return url;
            }
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
            return base + "/" + host + path + query;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }
}
