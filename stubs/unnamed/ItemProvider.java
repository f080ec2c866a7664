// Stand-in for Compose foundation's LazyLayoutItemProvider (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import java.util.List;

public abstract class ItemProvider {
    public List contentTypes;

    public abstract Object getKey(int index);
}
