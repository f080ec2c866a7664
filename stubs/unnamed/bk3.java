// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), Internal.checkNotNull under its obfuscated name.
package unnamed;

public final class bk3 {
    public static Object a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
