// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name (kotlin-stdlib).
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class sk3 {
    public static boolean j(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int u(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void l0(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
