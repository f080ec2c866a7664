// Stand-in for Tink's EcdsaPublicKey (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.spec.ECPoint;

public final class EcKeyHolder {
    public ECPoint publicPoint;
    public Parameters parameters;

    public static final class Parameters {
        public ConfigListener2 curveParams;
    }
}
