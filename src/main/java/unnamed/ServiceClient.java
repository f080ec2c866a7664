/*
 * Client contract covering sign-in, scopes, getting the remote service and disconnecting.
 */
package unnamed;

import java.util.Set;

public interface ServiceClient {
    boolean requiresSignIn();

    Set getServiceScopes();

    void getRemoteService(AccountAccessor request, Set scopes);

    void disconnect(String reason);
}
