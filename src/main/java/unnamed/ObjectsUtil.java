package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality and the failures raised for properties used before they were set.
 */
public final class ObjectsUtil {
    public static final Object noValue = new Object();

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    public static void fail(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void failUninitialized(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void reportMissingField(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void sideEffect(Action effect, GroupComposer composer) {
        effect.invoke();
    }
}
