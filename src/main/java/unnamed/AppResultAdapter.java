/*
 * Keeps only a context and a list of items that starts empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class AppResultAdapter {
    public final Context context;
    public final ArrayList items = new ArrayList();

    public AppResultAdapter(Context context) {
        this.context = context;
    }
}
