// Stand-in for AndroidX WindowManager (androidx.window:window), the tracker's window-context decorator, under a plain name.
package unnamed;

public final class ToolOptionsFactory {
    public final int kind;

    public ToolOptionsFactory(int kind) {
        this.kind = kind;
    }
}
