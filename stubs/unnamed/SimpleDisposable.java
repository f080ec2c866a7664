// Stand-in for a Compose runtime DisposableEffectResult that has nothing to undo (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class SimpleDisposable {
    public final int kind;

    public SimpleDisposable(int kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
