// Stand-in for Kotlin's ReflectionFactory singleton (kotlin-stdlib, kotlin.jvm.internal), under a plain name.
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();
}
