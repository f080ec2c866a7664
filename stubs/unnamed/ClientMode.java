// Stand-in for Jetpack Compose runtime Composer.Empty (androidx.compose.runtime) and Compose UI Alignment constants (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class ClientMode {
    public static final Object EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker EmptyValue = EmptyMarker.INSTANCE;
    /**
     * No bias is held here; Compose biases Start and Top at -1 and the centers at 0.
     */
    public static final HorizontalAlignment Center = new HorizontalAlignment();
    public static final HorizontalAlignment Start = new HorizontalAlignment();
    public static final VerticalAlignment CenterVertically = new VerticalAlignment();
    public static final VerticalAlignment Top = new VerticalAlignment();
    public static final BoxAlignment TopStart = new BoxAlignment();
    public static final BoxAlignment TopEnd = new BoxAlignment();
    public static final BoxAlignment BoxCenter = new BoxAlignment();
    public static final ClientMode MARKER = new ClientMode();
    public static final ClientMode POLICY = new ClientMode();
    public static final ClientMode DEFAULT = new ClientMode();

    public ClientMode() {
    }

    public ClientMode(int kind) {
    }
}
