/*
 * Creates an engine object for a named algorithm, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ProviderEngineFactory {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
