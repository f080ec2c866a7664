// Stand-in for Tink's PrimitiveRegistry.Builder (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.util.HashMap;

public final class PrimitiveRegistryBuilder {
    public final HashMap constructors = new HashMap();
    public final HashMap wrappers = new HashMap();
}
