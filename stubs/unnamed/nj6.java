// Stand-in for the search result popup under its obfuscated name.
package unnamed;

import android.content.Context;

public final class nj6 {
    public Context e;
}
