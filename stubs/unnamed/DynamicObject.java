// Stand-in for Play services' ObjectWrapper (com.google.android.gms:play-services-basement internals).
package unnamed;

public final class DynamicObject {
    public final Object wrapped;

    public DynamicObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Gives null for anything else; Play services' ObjectWrapper reflects on binder proxies or
     * throws.
     */
    public static Object unwrap(Object wrapper) {
        return wrapper instanceof DynamicObject ? ((DynamicObject) wrapper).wrapped : null;
    }
}
