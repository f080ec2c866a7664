// Stand-in for protobuf-lite's Utf8.DecodeUtil (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class Utf8Utils {
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }
}
