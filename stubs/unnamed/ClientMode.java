// Stand-in for Jetpack Compose runtime Composer.Empty (androidx.compose.runtime), under a plain name.
package unnamed;

public final class ClientMode {
    public static final Object EMPTY = new Object();
    public static final ClientMode MARKER = new ClientMode();
    public static final ClientMode POLICY = new ClientMode();
    public static final ClientMode DEFAULT = new ClientMode();

    public ClientMode() {
    }

    public ClientMode(int kind) {
    }
}
