/*
 * Value implementation of ParameterizedType. The constructor checks its parts and keeps a private
 * copy of the arguments, and the accessor hands out fresh copies. Equality against any
 * ParameterizedType is decided by CoroutineLauncher.typesEqual. toString builds a Raw<A, B> form
 * using CoroutineLauncher.typeName.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {

  public final Type ownerType;
  public final Type rawType;

  public final Type[] typeArguments;

  public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
    // An owner type must be given exactly when the raw type is a nested class.
    if (rawType instanceof Class
        && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
      // Only a Class raw type is tested; any other Type skips this check.
      Checks.fail();
      throw null;
    }
    for (Type typeArgument : typeArguments) {
      // A null argument fails here with a NullPointerException carrying this message, before any
      // field is set.
      Objects.requireNonNull(typeArgument, "typeArgument == null");
      CoroutineLauncher.checkType(typeArgument);
    }

    this.ownerType = ownerType;
    this.rawType = rawType;
    // Cloning keeps later changes to the caller's varargs array out of this object.
    this.typeArguments = typeArguments.clone();
  }

  @Override public Type[] getActualTypeArguments() {
    return typeArguments.clone();
  }

  @Override public Type getOwnerType() {
    return ownerType;
  }

  @Override public Type getRawType() {
    return rawType;
  }

  @Override public boolean equals(Object o) {
    return o instanceof ParameterizedType && CoroutineLauncher.typesEqual(this, (ParameterizedType) o);
  }

  @Override public int hashCode() {
    // XOR of the argument, raw and owner hashes; a null owner contributes 0.
    return Arrays.hashCode(typeArguments)
        ^ rawType.hashCode()
        ^ (ownerType != null ? ownerType.hashCode() : 0);
  }

  @Override public String toString() {
    if (typeArguments.length == 0) return CoroutineLauncher.typeName(rawType);
    // Capacity allows 30 chars per type name; for example, 2 arguments give 90.
    StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
    stringBuilder.append(CoroutineLauncher.typeName(rawType)).append("<").append(CoroutineLauncher.typeName(typeArguments[0]));
    for (int i = 1; i < typeArguments.length; i++) {
      stringBuilder.append(", ").append(CoroutineLauncher.typeName(typeArguments[i]));
    }
    return stringBuilder.append(">").toString();
  }
}
