// Stand-in for Tink (com.google.crypto.tink:tink-android), MonitoringAnnotations holder (merged callbacks) under its obfuscated name.
package unnamed;

public final class wr3 {
    public final int a;

    public wr3(int kind) {
        this.a = kind;
    }

    public static String p(Class type, String prefix) {
        return prefix + type.getName();
    }
}
