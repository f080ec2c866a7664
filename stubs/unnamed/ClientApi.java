// Stand-in for Play services' Api.Client (com.google.android.gms:play-services-base), under a plain name.
package unnamed;

import java.util.Set;

public interface ClientApi {
    default void getRemoteService(AccountAccessor accessor, Set scopes) {
    }
}
