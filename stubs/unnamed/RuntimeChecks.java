// Stand-in for Tink's key-manager registration guard (com.google.crypto.tink:tink-android).
package unnamed;

public final class RuntimeChecks {

    public static void ensureReady() {
    }
}
