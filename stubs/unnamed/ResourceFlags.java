// Stand-in for AppCompat's ResourcesFlusher state (androidx.appcompat:appcompat).
package unnamed;

public final class ResourceFlags {
    public static int value;
}
