// Stand-in for Tink (com.google.crypto.tink:tink-android), SerializationRegistry under its obfuscated name.
package unnamed;

import java.util.HashMap;

public final class wm6 {
    public final HashMap b = new HashMap();
}
