// Stand-in for Kotlin's kotlin.jvm.internal.ClassReference and Reflection (kotlin-stdlib) under a plain name: the Kotlin class object of a Java class.
package unnamed;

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
        return this.jClass.getCanonicalName();
    }

    @Override
    public String getName() {
        return getQualifiedName();
    }

    public String getSimpleName() {
        return this.jClass.getSimpleName();
    }
}
