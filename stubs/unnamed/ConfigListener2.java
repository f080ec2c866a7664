// Stand-in for Tink (com.google.crypto.tink:tink-android), the curve of an EC key's parameters under a plain name.
package unnamed;

import java.security.spec.ECParameterSpec;

public final class ConfigListener2 {
    public final ECParameterSpec spec;

    public ConfigListener2(ECParameterSpec spec) {
        this.spec = spec;
    }
}
