// Stand-in for Tink's EngineWrapper (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.Provider;

public interface ProviderFactory {
    Object getInstance(String algorithm, Provider provider) throws Exception;
}
