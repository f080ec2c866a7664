// Stand-in for the search result item under its obfuscated name.
package unnamed;

import android.content.Intent;

public final class jj6 {
    public Intent c;
    public String d;
}
