// Stand-in for Kotlin's kotlin.jvm.internal.ClassReference and Reflection (kotlin-stdlib) under a plain name: the Kotlin class object of a Java class.
package unnamed;

import java.lang.invoke.MethodType;

public final class ClassRef implements ClassInfo, ClassDescriptor {
    public static final ClassRef INSTANCE = new ClassRef(Object.class);
    public static final ClassRef factory = INSTANCE;
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }

    public static ClassRef getOrCreate(Class<?> jClass) {
        return of(jClass);
    }

    @Override
    public String getQualifiedName() {
        // Gives Java names here, such as int; Kotlin's ClassReference gives mapped names such as
        // kotlin.Int.
        return this.jClass.getCanonicalName();
    }

    @Override
    public String getName() {
        return getQualifiedName();
    }

    public String getSimpleName() {
        return this.jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && objectType(((ClassRef) other).jClass) == objectType(this.jClass);
    }

    @Override
    public int hashCode() {
        return objectType(this.jClass).hashCode();
    }

    @Override
    public String toString() {
        return "class " + getName();
    }

    private static Class<?> objectType(Class<?> jClass) {
        return jClass.isPrimitive() ? MethodType.methodType(jClass).wrap().returnType() : jClass;
    }
}
