// Stand-in for Tink's subtle.EngineFactory (com.google.crypto.tink:tink-android): its CIPHER factory and policy.
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class EngineFactories {
    public static final EngineFactories CIPHER = new EngineFactories();
    public final Policy policy = new Policy();

    public static final class Policy {
        public Object getInstance(String transformation) throws GeneralSecurityException {
            return Cipher.getInstance(transformation);
        }
    }
}
