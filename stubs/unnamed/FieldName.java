// Stand-in for Firebase Encoders' FieldDescriptor (com.google.firebase:firebase-encoders) under a plain name.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldName {
    public final String name;
    public final Map properties;

    public FieldName(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldName of(String name) {
        return new FieldName(name, Collections.emptyMap());
    }
}
