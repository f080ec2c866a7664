// Stand-in for OkHttp's Platform (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public class PlatformBase {
    public void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }
}
