// Stand-in for Tink's ConscryptUtil (com.google.crypto.tink:tink-android); Conscrypt is not bundled.
package unnamed;

import java.security.Provider;

public final class ProviderUtil {
    public static Provider getProvider() {
        return null;
    }
}
