// Stand-in for Kotlin's kotlin.reflect.KClass (kotlin-stdlib) under another plain name the code uses.
package unnamed;

public interface ClassDescriptor {
    String getQualifiedName();
}
