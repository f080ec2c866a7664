// Stand-in for Tink (com.google.crypto.tink:tink-android), KeysetHandle.Builder under its obfuscated name.
package unnamed;

import java.util.ArrayList;

public final class yr3 {
    public boolean a;
    public final ArrayList b = new ArrayList();
    public final er4 c = er4.b;
}
