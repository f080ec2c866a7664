// Stand-in for Kotlin's EmptyMap (kotlin-stdlib), obfuscated name.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class e72 {
    public static final Map a = Collections.emptyMap();
}
