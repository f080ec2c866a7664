package unnamed;

/**
 * The HTTP client a service registry entry is bound to.
 */
public final class ClientBinding {
    public final int kind;
    public final RequestClient client;

    public ClientBinding(int kind, RequestClient client) {
        this.kind = kind;
        this.client = client;
    }
}
