// Stand-in for Tink (com.google.crypto.tink:tink-android), PrimitiveRegistry under its obfuscated name.
package unnamed;

import java.util.HashMap;

public final class vp5 {
    public final HashMap b = new HashMap();
}
