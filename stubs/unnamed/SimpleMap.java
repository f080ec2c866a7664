// Stand-in for AndroidX Collection's SimpleArrayMap (androidx.collection:collection).
package unnamed;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
