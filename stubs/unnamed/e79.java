// Stand-in for Play Billing's internal immutable list copy (com.android.billingclient:billing) under its obfuscated name.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e79 {

    public static List p(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
