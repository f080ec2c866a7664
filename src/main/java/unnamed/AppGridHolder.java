/*
 * Holds a context and a mutable list of grid items.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class AppGridHolder {
    public Context context;
    public final ArrayList items = new ArrayList();
}
