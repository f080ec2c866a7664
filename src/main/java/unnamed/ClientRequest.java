package unnamed;

/**
 * One request of a client; client is the client that sent it.
 */
public final class ClientRequest {
    public final Object client;

    public ClientRequest(Object client) {
        this.client = client;
    }
}
