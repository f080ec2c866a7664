// Stand-in for Gson's type helpers (com.google.code.gson:gson), a ParameterizedType under a plain name: hands on to TypeToken.getParameterized.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeValue implements ParameterizedType {
    public final ParameterizedType type;

    public ParameterizedTypeValue(Type ownerType, Type rawType, Type[] typeArguments) {
        // The ownerType argument is ignored, so the owner comes from Gson's
        // TypeToken.getParameterized instead.
        this.type = (ParameterizedType) TypeToken.getParameterized(rawType, typeArguments).getType();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return this.type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return this.type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return this.type.equals(other instanceof ParameterizedTypeValue ? ((ParameterizedTypeValue) other).type : other);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.toString();
    }
}
