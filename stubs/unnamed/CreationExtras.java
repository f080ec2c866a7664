// Stand-in for AndroidX Lifecycle CreationExtras (androidx.lifecycle:lifecycle-viewmodel): the extra values handed to a view-model factory.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();
}
