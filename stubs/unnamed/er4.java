// Stand-in for Tink (com.google.crypto.tink:tink-android), MonitoringAnnotations under its obfuscated name.
package unnamed;

import java.util.HashMap;

public final class er4 {
    public static final er4 b = new er4();
    public final HashMap a = new HashMap();
}
