/*
 * Supplies one float dimension, resolved against the Context it is given.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    public float getDimension(Context c);
}
