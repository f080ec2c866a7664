// Stand-in for a library client base built from a context, a name and two bundles, under a plain name.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ClientBase {
    public ClientBase(Context context, String name, Bundle args, Bundle options) {
    }
}
