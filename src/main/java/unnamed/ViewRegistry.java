/*
 * Global map that locks on each call and holds its keys weakly.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewRegistry {
    public static final Map instances = Collections.synchronizedMap(new WeakHashMap());
}
