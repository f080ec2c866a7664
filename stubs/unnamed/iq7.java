// Stand-in for Gson (com.google.code.gson:gson), TypeToken under its obfuscated name.
package unnamed;

import java.lang.reflect.Type;

public class iq7<T> {
    public final Type b;

    public iq7(Type type) {
        this.b = type;
    }
}
