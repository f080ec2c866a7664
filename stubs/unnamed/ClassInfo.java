// Stand-in for Kotlin's kotlin.reflect.KClass (kotlin-stdlib) under a plain name: the names of a class.
package unnamed;

public interface ClassInfo {
    String getName();

    String getQualifiedName();
}
