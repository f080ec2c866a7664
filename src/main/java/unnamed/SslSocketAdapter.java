/*
 * Adapter contract for SSLSocket: an availability check and a per-socket support check, plus
 * reading and setting protocols, both of which may throw NoSuchMethodException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    public boolean isAvailable();

    public boolean isSupported(SSLSocket sslSocket);

    public String getProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    public void setProtocols(SSLSocket sslSocket,
            String s, List protocols) throws IOException, NoSuchMethodException;
}
