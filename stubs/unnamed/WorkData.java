// Stand-in for WorkManager's Data (androidx.work:work-runtime), under a plain name.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new HashMap<>());
    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Unlike WorkManager's Data, input over its maximum byte size is not rejected.
     */
    public static WorkData fromBytes(byte[] bytes) {
        Map<String, Object> values = new HashMap<>();
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = input.readInt(); i > 0; i--) {
                values.put(input.readUTF(), input.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
        }
        return new WorkData(values);
    }
}
