/*
 * A property reference with no bound receiver, for a synthetic Java property, whose
 * computeReflected returns the reference itself. ensureSupported checks that a reflection
 * implementation is present and throws when it is not.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;

public final class SyntheticPropertyReference2 extends ReflectiveCallBase implements ReadableProperty, ReflectedProperty {
    public SyntheticPropertyReference2(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public final KCallable computeReflected() {
        ClassRef.factory.getClass();
        return this;
    }

    /**
     * For a non-synthetic property, a reflected object equal to this reference means no reflection
     * implementation was found, so KotlinReflectionNotSupportedError is thrown; any other
     * reflected object must be a SyntheticPropertyReference2 and is checked the same way.
     * Synthetic Java properties are always refused through Immutables.throwUnsupported.
     */
    public final void ensureSupported() {
        if (!syntheticJavaProperty) {
            KCallable reflected = getReflected();
            if (reflected == this) {
                throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticPropertyReference2) ((ReflectedProperty) reflected)).ensureSupported();
            return;
        }
        Immutables.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object invoke(Object obj) {
        ensureSupported();
        throw null;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }
}
