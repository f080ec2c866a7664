// Stand-in for Tink's ParametersSerializer function (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersSerializerFn {
    VariantHandler serializeKey(ItemInfo2 parameters) throws GeneralSecurityException;
}
