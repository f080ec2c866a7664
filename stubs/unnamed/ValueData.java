// Stand-in for WorkManager's Data (androidx.work:work-runtime), under a plain name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueData {
    public final Map<String, Object> values;

    public ValueData(Map values) {
        this.values = new HashMap<>(values);
    }
}
