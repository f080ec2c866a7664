// Stand-in for Gson's type helpers (com.google.code.gson:gson), TypeToken under a plain name: the type it stands for.
package unnamed;

import java.lang.reflect.Type;

public final class ResolvedType<T> {
    public final Type type;

    public ResolvedType(Type type) {
        this.type = type;
    }
}
