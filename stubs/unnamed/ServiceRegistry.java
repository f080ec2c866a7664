// Stand-in for Retrofit's service method cache (com.squareup.retrofit2:retrofit) under a plain name: the API clients by base url.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {
    public static final ConcurrentHashMap services = new ConcurrentHashMap();
}
