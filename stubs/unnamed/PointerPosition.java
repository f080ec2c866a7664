// Stand-in for Compose UI's PointerInputChange position (androidx.compose.ui:ui) under a plain name.
package unnamed;

public final class PointerPosition {
    public final long position;

    public PointerPosition(long position) {
        this.position = position;
    }

    public long getPosition() {
        return this.position;
    }
}
