// Stand-in for protobuf-lite's Android (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class PlatformInfo {
    public static boolean isAndroid() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
