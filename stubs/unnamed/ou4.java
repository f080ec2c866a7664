// Stand-in for Tink (com.google.crypto.tink:tink-android), MutablePrimitiveRegistry under its obfuscated name.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ou4 {
    public static final ou4 b = new ou4();
    public final AtomicReference a = new AtomicReference(new vp5());
}
