/*
 * Mutable holder for a connection client, its callbacks and a scope set, all filled in by callers.
 */
package unnamed;

import java.util.Set;

public final class ConnectionHolder {
    public ConnectionClient client;
    public ConnectionCallbacks connectionManager;
    public Set scopes;
}
