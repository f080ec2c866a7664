// Stand-in for Tink (com.google.crypto.tink:tink-android), MonitoringAnnotations under its obfuscated name.
package unnamed;

public final class bo3 {
    public final int a;

    public bo3(int kind) {
        this.a = kind;
    }
}
