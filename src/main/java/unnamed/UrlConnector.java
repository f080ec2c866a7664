package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens the connections of the event uploader.
 */
public final class UrlConnector {
    public static URLConnection open(UrlConnector connector, URL url) throws IOException {
        return url.openConnection();
    }
}
