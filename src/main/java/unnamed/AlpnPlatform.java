/*
 * Works out once, when the class loads, whether the running Java platform supports ALPN, and sets
 * or reads ALPN protocols on SSL sockets through the standard SSLParameters and SSLSocket
 * accessors. The static block fills alpnSupported from the specification version or, failing that,
 * a reflection probe. configureProtocols writes the offered list into the socket's parameters, and
 * getSelectedProtocol reads back what the handshake negotiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends PlatformBase {
    public static final boolean alpnSupported;

    static  {
        String javaVersion = System.getProperty("java.specification.version");
        Integer intVersion = null;
        if (javaVersion != null) {
            // A value that toIntOrNull cannot turn into an integer leaves intVersion null, which
            // sends the check to the reflection probe below.
            intVersion = StringUtils.toIntOrNull(javaVersion);
        }
        boolean supported = false;
        if (intVersion != null) {
            // For example "11" gives true and "8" gives false.
            supported = intVersion.intValue() >= 9;
        } else {
            // No parsable version: probe for the ALPN accessor instead
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                supported = true;
            } catch (NoSuchMethodException e) {
            }
        }
        alpnSupported = supported;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String str, List protocols) {
        // Throws NullPointerException at once if protocols is null.
        protocols.getClass();
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        Iterable iterable = protocols;

        // Drop HTTP/1.0 from the offered protocols
        ArrayList<AlpnProtocol> filteredProtocols = new ArrayList<>();
        for (Object element : iterable) {
            AlpnProtocol p = (AlpnProtocol) element;
            if (p != AlpnProtocol.HTTP_1_0) {
                filteredProtocols.add(p);
            }
        }

        ArrayList<String> protocolNames = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(filteredProtocols, 10));
        for (AlpnProtocol p : filteredProtocols) {
            protocolNames.add(p.protocolId);
        }

        String[] protocolsArray = protocolNames.toArray(new String[0]);
        // getSSLParameters hands back a copy, so the changed parameters only take effect once they
        // are set back on the socket.
        sslParameters.setApplicationProtocols(protocolsArray);
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // JSSE uses null for "handshake not done yet" and an empty string for "nothing
            // negotiated"; both come out as null here.
            if (applicationProtocol != null && !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
        } catch (UnsupportedOperationException e) {
        }
        return null;
    }
}
