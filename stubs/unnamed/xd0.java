// Stand-in for AndroidX WebKit BoundaryInterfaceReflectionUtil (androidx.webkit:webkit), obfuscated name.
package unnamed;

public final class xd0 {
    public static <T> T k(Class<T> type, Object delegate) {
        return type.cast(delegate);
    }
}
