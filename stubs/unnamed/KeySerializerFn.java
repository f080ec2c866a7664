// Stand-in for Tink's KeySerializer function (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializerFn {
    SerializedKey buildTinkKey(CryptoKey key) throws GeneralSecurityException;
}
