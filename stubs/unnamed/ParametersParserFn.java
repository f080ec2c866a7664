// Stand-in for Tink's ParametersParser function (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersParserFn {
    ItemInfo2 parseParameters(VariantHandler serialization) throws GeneralSecurityException;
}
