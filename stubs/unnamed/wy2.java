// Stand-in for Tink (com.google.crypto.tink:tink-android), TinkFlag validateKeysetsOnParsing under its obfuscated name.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class wy2 {
    public static final wy2 a = new wy2();
    public final AtomicBoolean b = new AtomicBoolean();
}
