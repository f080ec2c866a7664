// Stand-in for Compose runtime's DisposableEffectResult (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public interface Disposable2 {
    void dispose();
}
