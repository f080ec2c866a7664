// Stand-in for Gson's type helpers (com.google.code.gson:gson), the raw class of a type under a plain name: hands on to TypeToken.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeResolution {
    public static Class rawType(Type type) {
        return TypeToken.get(type).getRawType();
    }
}
