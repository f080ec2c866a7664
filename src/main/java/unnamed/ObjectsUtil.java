/*
 * Static helpers whose lateinit failure methods all throw the same
 * UninitializedPropertyAccessException, naming the property that was read before being set.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality and the failures raised for properties used before they were set.
 */
public final class ObjectsUtil {
    /**
     * A fresh object equal only to itself, usable as a marker that no caller value can match.
     */
    public static final Object noValue = new Object();

    public static boolean equal(Object a, Object b) {
        // Two nulls count as equal; otherwise a's own equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True only when the controller has a layout holder whose text field value exists and is not
     * empty; both handles get the same answer.
     */
    public static boolean getHandleVisible(SelectionController controller, boolean isStartHandle) {
        TextLayoutHolder holder = controller.textLayoutHolder;
        return holder != null && holder.textFieldValue != null && holder.textFieldValue.isNotEmpty();
    }

    public static boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    public static void fail(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void fail(String prefix, String key, String middle, Object type) {
        throw new IllegalArgumentException(prefix + key + middle + type);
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
