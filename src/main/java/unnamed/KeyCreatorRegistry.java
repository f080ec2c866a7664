/*
 * Holds one key creator per parameters class in a single shared registry, reached through
 * INSTANCE, with registration synchronized.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final HashMap keyCreators = new HashMap();

    public final synchronized void registerKeyCreator(KeyCreatorFunction keyCreator, Class cls) throws GeneralSecurityException {
        KeyCreatorFunction existing = (KeyCreatorFunction) this.keyCreators.get(cls);
        // Registering a creator equal to the existing one is allowed. A different creator for the
        // same class throws and keeps the first.
        if (existing == null || existing.equals(keyCreator)) {
            this.keyCreators.put(cls, keyCreator);
        } else {
            throw new GeneralSecurityException("Different key creator for parameters class already inserted");
        }
    }
}
