// Stand-in for Tink's KeyParser function (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParserFn {
    CryptoKey parseKey(SerializedForm serialization) throws GeneralSecurityException;
}
