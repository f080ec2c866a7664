// Stand-in for a Compose foundation text field lambda over layout coordinates (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class DrawCommand {
    public final int kind;
    public final Object target;

    public DrawCommand(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
