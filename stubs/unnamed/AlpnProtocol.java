// Stand-in for OkHttp's Protocol (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public enum AlpnProtocol {
    HTTP_1_0("http/1.0");

    public final String protocolId;

    AlpnProtocol(String protocolId) {
        this.protocolId = protocolId;
    }
}
