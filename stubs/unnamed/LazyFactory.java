// Stand-in for AndroidX WindowManager (androidx.window:window), the lazy initializer of the extension backend, under a plain name; no window extensions are present.
package unnamed;

public final class LazyFactory implements Action {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
