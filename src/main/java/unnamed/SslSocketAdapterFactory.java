package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Tests whether a given SSLSocket is handled here, and builds an adapter for it.
 */
public interface SslSocketAdapterFactory {
    boolean matches(SSLSocket sslSocket);

    SslSocketAdapter create(SSLSocket sslSocket) throws NoSuchMethodException;
}
