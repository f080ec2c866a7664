// Stand-in for Kotlin's kotlin.jvm.JvmClassMappingKt (kotlin-stdlib) under a plain name: turns a Java class into its Kotlin class object.
package unnamed;

public final class ClassKey {
    public static ClassRef getKotlinClass(Class<?> jClass) {
        return ClassRef.of(jClass);
    }
}
